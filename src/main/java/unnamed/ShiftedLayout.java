/*
 * Text layout that returns its own text field and reports each offset of the inner layout reduced
 * by shift.
 */
package unnamed;

public final class ShiftedLayout extends TextLayoutBase {
    public String text;
    public int shift;

    @Override
    public final int getStartOffset() {
        // With an inner offset of 10 at index 0 and a shift of 3, this returns 7.
        return getOffset(0);
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final int getOffset(int i) {
        // Subtracts shift from the inner offset.
        return inner.getOffset(i) - shift;
    }

    public ShiftedLayout(TextLayoutSource source) {
        super(source);
    }
}
