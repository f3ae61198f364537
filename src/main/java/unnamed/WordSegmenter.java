/*
 * Finds the word next to a text position using a BreakIterator, treating a word as a run bounded
 * by letter-or-digit start and end boundaries. following and preceding walk iterator boundaries
 * forward or backward until they reach a word start or end. They return the range only if the
 * boundary on the other side matches. Iterator indices are checked against text(), so both must
 * cover the same string.
 */
package unnamed;

import java.text.BreakIterator;

public final class WordSegmenter extends TextSegmentIterator {

    public static WordSegmenter instance;
    public static final WordSegmenterCompanion Companion = new WordSegmenterCompanion();
    public BreakIterator iterator;

    @Override
    public final int[] following(int i) {
        // With word boundaries on "hi there" and start 2, the space is skipped to boundary 3. The
        // next boundary, 8, is a word end, so the result is range(3, 8).
        if (text().length() > 0 && i < text().length()) {
            if (i < 0) {
                i = 0;
            }
            do {
                if (isLetterOrDigitAt(i) || isLetterOrDigitAt(i) && (i == 0 || !isLetterOrDigitAt(i - 1))) {
                    int following = this.iterator.following(i);
                    if (following != -1 && isEndBoundary(following)) {
                        return range(i, following);
                    }
                    // A word start whose next boundary is not a word end gives null; the search
                    // does not continue.
                    return null;
                }
                i = this.iterator.following(i);
            } while (i != -1);
        }
        return null;
    }

    @Override
    public final int[] preceding(int i) {
        int length = text().length();
        if (length > 0 && i > 0) {
            // Positions past the end are clamped to the length, so preceding(100) on "hi there"
            // starts at 8 and returns range(3, 8).
            if (i > length) {
                i = length;
            }
            do {
                if (i <= 0 || isLetterOrDigitAt(i - 1) || isEndBoundary(i)) {
                    int preceding = this.iterator.preceding(i);
                    if (preceding != -1 && isLetterOrDigitAt(preceding)
                            && (preceding == 0 || !isLetterOrDigitAt(preceding - 1))) {
                        return range(preceding, i);
                    }
                    return null;
                }
                i = this.iterator.preceding(i);
            } while (i != -1);
        }
        return null;
    }

    public final boolean isEndBoundary(int i) {
        // A word end needs a letter or digit just before i, and i at the end or before a non-word
        // char, so index 0 never qualifies.
        return i > 0 && isLetterOrDigitAt(i - 1) && (i == text().length() || !isLetterOrDigitAt(i));
    }

    public final boolean isLetterOrDigitAt(int i) {
        // Out-of-range indices count as non-word, which lets callers probe i - 1 at 0 and i at the
        // length without bounds checks. codePointAt reads from the char at that index.
        if (i >= 0 && i < text().length()) {
            return Character.isLetterOrDigit(text().codePointAt(i));
        }
        return false;
    }

    public WordSegmenter(int kind) {
        super(kind);
    }
}
