/*
 * Resumes the waiting continuation when the backend answers. Success resumes with cxd.a and
 * ignores userId and file. Failure resumes with what kotlin.b.a returns for an IOException that
 * names the reason.
 */
package unnamed;

import com.melronix.core.backend.IBackend;

import java.io.File;
import java.io.IOException;

public final class UserAvatarDownloadCallback implements IBackend.IDownloadUserAvatarCallback {
    public ChatContinuation continuation;
    @Override public final void userAvatarDownloaded(String userId, File file) {
        continuation.resumeWith(cxd.a);
    }
    @Override public final void userAvatarDownloadError(IBackend.UserAvatarDownloadFailureReason reason) {
        continuation.resumeWith(kotlin.b.a(new IOException("avatar download error " + reason)));
    }
}
