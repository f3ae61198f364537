/*
 * Answers word-boundary questions over the slice [rangeStart, rangeEnd] of text. It combines a
 * java.text.BreakIterator with checks for letters and digits, surrogates, emoji and kana. The
 * three boundary queries validate their offset with checkOffset, ask the iterator, and then filter
 * or skip its answers using isWordCharAt, isWordEndAt and isKanaTransition. The text, the iterator
 * and the range must all be set before any query, and this class never calls setText on the
 * iterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaries {

    public static final TextBoundariesCompanion Companion = new TextBoundariesCompanion();
    public CharSequence text;
    public BreakIterator breakIterator;
    public int rangeStart;
    public int rangeEnd;

    /**
     * Both ends are inclusive: with rangeStart 0 and rangeEnd 5, offsets 0 to 5 pass and 6 is
     * reported. The message includes the offset and both ends of the range.
     */
    public final void checkOffset(int offset) {
        int start = this.rangeStart;
        int end = this.rangeEnd;
        boolean inRange = false;
        if (offset <= end && start <= offset) {
            inRange = true;
        }

        if (!inRange) {
            IllegalStateHelper2.failIllegalArgument(StringFormatter.buildIntBuilder(offset, start, "Invalid offset: ", ". Valid range is [", " , ").append(end).append(']').toString());
        }
    }

    /**
     * Asks whether the character just before offset ends a word, so the allowed offsets run from
     * rangeStart+1 to rangeEnd. A letter or digit code point, or any surrogate char, counts at
     * once. Otherwise it is true only if the emoji processor is configured, its load state is 1,
     * and an emoji is found starting at offset-1.
     */
    public final boolean isWordEndAt(int offset) {
        CharSequence text = this.text;
        int minOffset = this.rangeStart + 1;
        int end = this.rangeEnd;
        boolean result = false;
        if (offset > end || minOffset > offset) {
            return false;
        } else if (!Character.isLetterOrDigit(Character.codePointBefore(text, offset)) && !Character.isSurrogate(text.charAt(offset - 1))) {
            if (!EmojiProcessor.isConfigured()) {
                return false;
            } else {
                EmojiProcessor processor = EmojiProcessor.get();
                if (processor.getLoadState() == 1 && processor.getEmojiStart(text, offset - 1) != -1) {
                    result = true;
                }

                return result;
            }
        } else {
            return true;
        }
    }

    /**
     * Same range as isWordEndAt. It tests the code point that ends just before offset, and gives
     * false outside that range.
     */
    public final boolean isIdeographBefore(int offset) {
        int minOffset = this.rangeStart + 1;
        boolean result = false;
        if (offset <= this.rangeEnd && minOffset <= offset) {
            int codePoint = Character.codePointBefore(this.text, offset);
            Companion.getClass();
            return TextBoundariesCompanion.isIdeographic(codePoint);
        } else {
            return result;
        }
    }

    /**
     * Tests the character at offset rather than before it, so the valid range is rangeStart to
     * rangeEnd-1 and offsets outside it give false. Letters, digits and surrogate chars count, and
     * so do emoji under the same processor conditions as isWordEndAt.
     */
    public final boolean isWordCharAt(int offset) {
        CharSequence text = this.text;
        int start = this.rangeStart;
        if (offset < this.rangeEnd && start <= offset) {
            if (!Character.isLetterOrDigit(Character.codePointAt(text, offset)) && !Character.isSurrogate(text.charAt(offset))) {
                if (!EmojiProcessor.isConfigured()) {
                    return false;
                } else {
                    EmojiProcessor processor = EmojiProcessor.get();
                    boolean result = true;
                    if (processor.getLoadState() != 1 || processor.getEmojiStart(text, offset) == -1) {
                        result = false;
                    }

                    return result;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Like isIdeographBefore, but it tests the code point that starts at offset, within rangeStart
     * to rangeEnd-1.
     */
    public final boolean isIdeographAt(int offset) {
        int start = this.rangeStart;
        boolean result = false;
        if (offset < this.rangeEnd && start <= offset) {
            int codePoint = Character.codePointAt(this.text, offset);
            Companion.getClass();
            return TextBoundariesCompanion.isIdeographic(codePoint);
        } else {
            return result;
        }
    }

    /**
     * True when the chars at offset-1 and offset fall one in the Hiragana block and one in the
     * Katakana block, in either order. It does no range check of its own, so callers must keep
     * offset between 1 and text.length()-1.
     */
    public final boolean isKanaTransition(int offset) {
        CharSequence text = this.text;
        Character.UnicodeBlock previousBlock = Character.UnicodeBlock.of(text.charAt(offset - 1));
        Character.UnicodeBlock hiragana = Character.UnicodeBlock.HIRAGANA;
        boolean result;
        if ((!TextUtils2.safeEquals(previousBlock, hiragana) || !TextUtils2.safeEquals(Character.UnicodeBlock.of(text.charAt(offset)), Character.UnicodeBlock.KATAKANA)) && (!TextUtils2.safeEquals(Character.UnicodeBlock.of(text.charAt(offset)), hiragana) || !TextUtils2.safeEquals(Character.UnicodeBlock.of(text.charAt(offset - 1)), Character.UnicodeBlock.KATAKANA))) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Validates the offset first. A position only counts if the break iterator treats it as a
     * boundary and not all of offset-1, offset and offset+1 are word characters. Interior
     * positions must also have no kana transition at offset or offset+1.
     */
    public final boolean isWordBoundary(int offset) {
        this.checkOffset(offset);
        boolean result;
        if (this.breakIterator.isBoundary(offset)) {
            if (this.isWordCharAt(offset) && this.isWordCharAt(offset - 1) && this.isWordCharAt(offset + 1)) {
                result = false;
            } else {
                result = true;
            }

            // The offset > 0 and offset < length-1 tests run first and short-circuit, so
            // isKanaTransition never reads outside the text at either end.
            if (result && (offset <= 0 || offset >= this.text.length() - 1 || !this.isKanaTransition(offset) && !this.isKanaTransition(offset + 1))) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Steps backward through the iterator's boundaries, calling itself again while the boundary
     * found has a word character both at it and just before it and no kana transition there. Each
     * step validates the new offset through checkOffset.
     */
    public final int previousBoundary(int offset) {
        this.checkOffset(offset);
        int preceding = this.breakIterator.preceding(offset);
        if (this.isWordCharAt(preceding) && this.isWordEndAt(preceding) && !this.isKanaTransition(preceding)) {
            return this.previousBoundary(preceding);
        }
        return preceding;
    }

    /**
     * Mirror of previousBoundary going forward. For example, if following is 3 and the characters
     * at 2 and 3 are both word characters, it continues from 3 until a boundary splits non-word
     * text or a kana transition.
     */
    public final int nextBoundary(int offset) {
        this.checkOffset(offset);
        int following = this.breakIterator.following(offset);
        if (this.isWordCharAt(following - 1) && this.isWordCharAt(following) && !this.isKanaTransition(following)) {
            return this.nextBoundary(following);
        }
        return following;
    }
}
