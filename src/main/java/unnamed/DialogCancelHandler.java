package unnamed;

import android.content.DialogInterface;

/**
 * Cancel listener of ChatScreen's failed-upload dialog (kind 2): dismissing the dialog without a
 * choice gives the upload up like its cancel button.
 */
public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public final int kind;
    public ChatScreen owner;

    public DialogCancelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        owner.resetUploadState();
    }
}
