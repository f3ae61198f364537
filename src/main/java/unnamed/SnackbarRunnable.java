/*
 * Shows a long Snackbar on the chat fragment's content view: kind 0 reports a file saved to
 * downloads, and any other kind shows a generic error.
 */
package unnamed;

import com.melronix.messenger.R;
import com.melronix.messenger.chat.ChatFragment;

public final class SnackbarRunnable implements Runnable {

    /**
     * Must be set before run executes; a null holder throws NullPointerException when run reads
     * contentView.
     */
    public ChatFragment holder;

    public final int kind;

    public SnackbarRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ChatFragment holder = this.holder;
        switch (kind) {
            case 0: {
                ChatFragment fragment = holder;
                com.google.android.material.snackbar.Snackbar.make(fragment.contentView, fragment.getString(R.string.file_saved_to_downloads), com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
                return;
            }
            default: {
                ChatFragment fragment = holder;
                com.google.android.material.snackbar.Snackbar.make(fragment.contentView, fragment.getString(R.string.generic_error), com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
                return;
            }
        }
    }
}
