/*
 * Wraps an input connection so that surrounding-text deletions first go to a helper working on a
 * `TextView`'s editable text. The wrapped connection runs only when the helper does not handle the
 * request. Both `textView` and `deleteHelper` must be set before any deletion arrives.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class SurroundingDeleteConnection extends InputConnectionWrapper {
    public TextView textView;
    public CompositeCodecAdapter deleteHelper;

    public SurroundingDeleteConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        CompositeCodecAdapter helper = this.deleteHelper;
        TextView view = this.textView;
        Editable editable = view.getEditableText();
        // Throws `NullPointerException` early if no helper has been set.
        helper.getClass();
        // Passes false to signal lengths in chars. The `||` short-circuit means the wrapped
        // connection runs only when the helper returns false.
        return CompositeCodecAdapter.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        CompositeCodecAdapter helper = this.deleteHelper;
        TextView view = this.textView;
        Editable editable = view.getEditableText();
        helper.getClass();
        // Same as the char version, except it passes true and falls back to the code-point method,
        // so lengths count code points.
        return CompositeCodecAdapter.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
