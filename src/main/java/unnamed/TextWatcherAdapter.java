/*
 * Bridges Android TextWatcher callbacks to a ChatEventListener. afterTextChanged forwards the
 * Editable, onTextChanged forwards start, before and count with the text moved to the last
 * position, and beforeTextChanged only null-checks its text. The listener must be set before text
 * events arrive, since the no-argument constructor leaves it null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {
    public ChatEventListener listener;

    public TextWatcherAdapter() {
    }

    public TextWatcherAdapter(ChatEventListener listener) {
        this.listener = listener;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.getClass();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
        this.listener.afterTextChanged(editable);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The argument order changes here: the listener gets the counts first and the text last.
        charSequence.getClass();
        this.listener.onTextChanged(start, before, count, charSequence);
    }
}
