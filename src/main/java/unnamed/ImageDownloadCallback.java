/*
 * Turns the backend's image download callbacks into one coroutine resumption: an error resumes the
 * stored continuation with a failure wrapping an IOException that names the reason, and success
 * resumes it with Unit, ignoring the string and file.
 */
package unnamed;

import com.melronix.core.backend.IBackend;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ImageDownloadCallback implements IBackend.IDownloadImageFromUrlCallback {
    /**
     * Must be set before the backend calls either method, since both read it without a null check.
     */
    public ChatContinuation continuation;

    @Override
    public final void imageDownloadError(IBackend.ImageDownloadFailureReason reason) {
        ChatContinuation cont = this.continuation;
        IOException ex = new IOException("download error " + reason);
        cont.resumeWith(ResultKt.createFailure(ex));
    }

    @Override
    public final void imageDownloaded(String s, File file) {
        ChatContinuation cont = this.continuation;
        cont.resumeWith(Unit.INSTANCE);
    }
}
