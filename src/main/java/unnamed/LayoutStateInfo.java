/*
 * Mutable state for one layout pass: available space, current position, item and layout
 * directions, start and end lines, plus recycle, stack-from-end and pre-layout flags.
 */
package unnamed;

public final class LayoutStateInfo {

    public boolean canRecycle;
    public int available;
    public int startLine;
    public int endLine;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public boolean stackFromEnd;
    public boolean preLayout;

    /**
     * Recycling starts enabled, and both lines start at 0.
     */
    public LayoutStateInfo() {
        this.canRecycle = true;
        this.startLine = 0;
        this.endLine = 0;
    }

    /**
     * The debug text covers available space, position, both directions and both lines; the three
     * flags are left out.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return StringFormatter.appendAndBuild(sb, this.endLine, '}');
    }
}
