/*
 * A value pair of packed colour longs for the selection handle and the selection background.
 * Equality compares each colour through Color2, hashing combines both values, and toString prints
 * both colours.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // The two objects are equal only if both colours match under Color2.equalsImpl.
        return Color2.equalsImpl(this.selectionHandleColor, selectionColors.selectionHandleColor) && Color2.equalsImpl(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(handle) + hash(background), so swapping the two colours usually
        // changes it.
        int i = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the formatted handle colour and then the separator text. The background colour
        // and closing parenthesis are appended on the next line.
        BuilderUtils.appendFormattedLong(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        return sb.append((Object) Color2.toStringImpl(this.selectionBackgroundColor)).append(')').toString();
    }
}
