/*
 * Finds the text range of the line after or before an offset, treating '\n' as the separator and
 * skipping runs of newlines between lines. isLineStart returns true just after a non-newline
 * character when that position is the text end or sits right before a '\n'.
 */
package unnamed;

public final class TextLineBoundary extends TextSegmentIterator {
    public static TextLineBoundary cachedInstance;
    public static final TextLineBoundaryCompanion Companion = new TextLineBoundaryCompanion();

    @Override
    public final int[] getNextLineRange(int offset) {
        int length = getText().length();
        if (length > 0 && offset < length) {
            if (offset < 0) {
                offset = 0;
            }
            // Skips newlines forward. For example, in "ab\ncd" offset 2 moves to 3, end reaches 5,
            // and rangeOf gets 3 and 5.
            for (; offset < length && getText().charAt(offset) == '\n' && (getText().charAt(offset) == '\n' || offset != 0 && getText().charAt(offset - 1) != '\n'); offset++) {
            }
            if (offset < length) {
                int end;
                for (end = offset + 1; end < length && !isLineStart(end); end++) {
                }
                return rangeOf(offset, end);
            }
        }
        return null;
    }

    @Override
    public final int[] getPreviousLineRange(int offset) {
        int length = getText().length();
        if (length > 0 && offset > 0) {
            if (offset > length) {
                offset = length;
            }
            // Skips trailing newlines backward, then walks back to the character after the
            // previous '\n', or to 0. For example, in "ab\ncd" offset 3 yields 0 and 2.
            for (; offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineStart(offset); offset--) {
            }
            if (offset > 0) {
                int start;
                for (start = offset - 1; start > 0 && (getText().charAt(start) == '\n' || start != 0 && getText().charAt(start - 1) != '\n'); start--) {
                }
                return rangeOf(start, offset);
            }
        }
        return null;
    }

    public final boolean isLineStart(int offset) {
        return offset > 0 && getText().charAt(offset - 1) != '\n' && (offset == getText().length() || getText().charAt(offset) == '\n');
    }

    public TextLineBoundary(int granularity) {
        super(granularity);
    }
}
