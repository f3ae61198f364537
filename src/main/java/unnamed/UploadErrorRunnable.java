/*
 * Runnable that shows an error dialog on the host's chat screen. Kind 0 reports an upload error
 * and any other kind reports a video that is too large.
 */
package unnamed;

import com.melronix.messenger.R;

public final class UploadErrorRunnable implements Runnable {
    public LoaderRegistry host;
    public final int kind;

    public UploadErrorRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LoaderRegistry host = this.host;
        switch (kind) {
            case 0:
                // host.chatScreen must be a ChatScreen, or the cast throws.
                ChatScreen screen = (ChatScreen) host.chatScreen;
                DialogHelper2.show(screen, screen.getString(R.string.error), screen.getString(R.string.upload_error), null);
                break;
            default:
                ChatScreen screen2 = (ChatScreen) host.chatScreen;
                // The limit 512 is passed as text into the video_too_large format string.
                DialogHelper2.show(screen2, screen2.getString(R.string.error), screen2.getString(R.string.video_too_large, String.valueOf(512)), null);
                break;
        }
    }
}
