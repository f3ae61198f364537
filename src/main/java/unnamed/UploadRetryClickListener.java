package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of ChatScreen's failed-upload dialog: kind 0 (retry) resumes the upload session
 * that failed, kind 1 (cancel) gives the upload up and resets the upload state.
 */
public final class UploadRetryClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public ChatScreen owner;

    public UploadRetryClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                owner.uploadHandler.resumeCurrentUploadSession();
                break;
            case 1:
                owner.resetUploadState();
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
