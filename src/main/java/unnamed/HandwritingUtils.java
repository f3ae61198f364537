/*
 * Helpers for handwriting gestures on text input: checking a Spanned for a span type, handling an
 * insert gesture's fallback text, snapping a selection to a word boundary, and mapping a
 * granularity code. Results are delivered as edit commands passed to a caller-supplied callback
 * instead of being applied directly.
 */
package unnamed;

import android.text.Spanned;
import android.view.inputmethod.HandwritingGesture;

import java.lang.invoke.VarHandle;

public abstract class HandwritingUtils {
    public static final boolean hasSpanOfType(android.text.Spanned spanned, Class type) {
        boolean found;
        // Starting the scan at -1 lets a span that begins at offset 0 count. If no span of the
        // type starts or ends before the end, the call returns length. Example: length 10 with a
        // span at 3..5 returns 3, so found is true.
        if (spanned.nextSpanTransition(-1, spanned.length(), type) == spanned.length()) {
            found = false;
        } else {
            found = true;
        }
        return found;
    }

    public static int handleInsertGesture(HandwritingGesture gesture, LambdaAdapter callback) {
        int result;
        String fallbackText = gesture.getFallbackText();
        if (fallbackText != null) {
            // Commits the fallback text with new cursor position 1 and returns 5. With no fallback
            // text, nothing is committed and 3 is returned.
            result = 5;
            callback.invoke(new CommitTextCommand(fallbackText, 1));
        } else {
            result = 3;
        }
        return result;
    }

    public static void selectWordAt(long range, AnnotatedText text, boolean expand, LambdaAdapter callback) {
        if (expand) {
            var companion = TextRange.Companion;
            // The range packs start in the upper 32 bits and end in the lower 32 bits.
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            int before;
            if (start > 0) {
                before = Character.codePointBefore(text, start);
            } else {
                // At either edge of the text, code point 10 (line feed) is used in place of the
                // missing neighbour.
                before = 10;
            }
            int after;
            if (end < text.text.length()) {
                after = Character.codePointAt(text, end);
            } else {
                after = 10;
            }
            // A word ends at the range start, so start walks back over word characters. Example:
            // in "hello world" with range 5..5, before is 'o' and after is a space, so start moves
            // back to 0 and the range becomes 0..5.
            if ((CodePointClassifier.isWordChar(before)) && ((CodePointClassifier.isWhitespace(after)) || (CodePointClassifier.isPunctuation(after)))) {
                do {
                    start -= Character.charCount(before);
                    if (start == 0) {
                        break;
                    }
                    before = Character.codePointBefore(text, start);
                } while (CodePointClassifier.isWordChar(before));
                range = TextRangeUtils.pack(start, end);
            } else if ((CodePointClassifier.isWordChar(after)) && ((CodePointClassifier.isWhitespace(before)) || (CodePointClassifier.isPunctuation(before)))) {
                while (true) {
                    end += Character.charCount(after);
                    if (end != text.text.length()) {
                        after = Character.codePointAt(text, end);
                        if (CodePointClassifier.isWordChar(after)) {
                            continue;
                        }
                    }
                    range = TextRangeUtils.pack(start, end);
                    break;
                }
            }
        }
        // The selection collapses to a cursor at the end offset, which may have moved above.
        int cursor = (int) (0xffffffffL & range);
        SetSelectionCommand selection = new SetSelectionCommand(cursor, cursor);
        int rangeEnd = TextRange.getEnd(range);
        EditCommand[] commands = {selection, new RangeEditCommand(rangeEnd, 0)};
        CommandBatchDispatcher batch = new CommandBatchDispatcher();
        batch.commands = commands;
        // Orders the store of commands before the batch is handed to the callback.
        VarHandle.storeStoreFence();
        callback.invoke(batch);
        return;
    }

    public static int mapGranularity(int granularity) {
        int result;
        // Code 1 maps to 1; code 2 and every other value map to 0.
        switch (granularity) {
            case 1:
                HandwritingGranularity.Companion.getClass();
                result = 1;
                break;
            case 2:
                HandwritingGranularity.Companion.getClass();
                result = 0;
                break;
            default:
                HandwritingGranularity.Companion.getClass();
                result = 0;
                break;
        }
        return result;
    }
}
