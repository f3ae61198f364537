/*
 * Turns the asset loader's callbacks into the result of a suspended coroutine. A decrypted file
 * resumes it with that file, while a decryption or download failure resumes it with an IOException
 * that names the asset path and the reason.
 */
package unnamed;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.backend.IBackend;

import java.io.File;
import java.io.IOException;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationAssetLoadCallback extends AssetLoadCallback {
    public final CancellableContinuation continuation;
    public ContinuationAssetLoadCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void assetFileDecryptionFailed(String path, String reason) {
        // The resume is skipped once the continuation is no longer active, for example after
        // cancellation or after an earlier callback already resumed it, so it is never resumed
        // twice.
        if (this.continuation.isActive())
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IOException(StringFormatter.concat4("Decryption failed for ", path, ": ", reason))));
    }

    @Override
    public final void assetFileDecryptionSucceded(String path, File decryptedFile) {
        if (this.continuation.isActive())
            this.continuation.resumeWith(decryptedFile);
    }

    @Override
    public final void assetFileDownloadFailed(String path, IBackend.AssetDownloadFailureReason failureReason) {
        if (this.continuation.isActive())
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IOException("Download failed for " + path + ": " + failureReason)));
    }
}
