/*
 * Moves the host's text watcher to whatever EditText the TextInputLayout now holds, then lets the
 * current delegate reattach; nothing happens if the edit text is unchanged.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputEditTextBinder {
    public EndIconLayout delegate;

    public final void setEditText(TextInputLayout textInputLayout) {
        EndIconLayout host = this.delegate;
        EditTextWatcher watcher = host.editTextWatcher;
        if (host.editText != textInputLayout.getEditText()) {
            TextView textView = host.editText;
            if (textView != null) {
                textView.removeTextChangedListener(watcher);
                // The focus listener is cleared only if it is the one the current delegate
                // supplies, so a listener set elsewhere stays.
                if (host.editText.getOnFocusChangeListener() == host.currentDelegate().getOnEditTextFocusChangeListener()) {
                    host.editText.setOnFocusChangeListener(null);
                }
            }
            EditText editText = textInputLayout.getEditText();
            host.editText = editText;
            if (editText != null) {
                editText.addTextChangedListener(watcher);
            }
            // Runs even when the new edit text is null, so the delegate also receives the detach.
            host.currentDelegate().onEditTextAttached(host.editText);
            host.applyDelegate(host.currentDelegate());
        }
    }
}
