package unnamed;

import com.melronix.core.assets.AssetLoadCallback;
import com.melronix.core.backend.IBackend;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * [AssetLoadCallback] implementation that forwards asset load results to a [Continuation].
 *
 * This allows suspending asset retrieval execution until the asset has been decrypted or if the
 * download or the decryption failed.
 *
 * @param continuation Continuation used to forward the asset load result to.
 */
public final class ContinuationAssetCallback extends AssetLoadCallback {

	public final CancellableContinuation continuation;

    public ContinuationAssetCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void assetFileDecryptionFailed(String assetId, String exception) {

	    // getClass serves as a null check: a null assetId throws before anything resumes.
	    assetId.getClass();

	    CancellableContinuation continuation = this.continuation;

	    // Resumes only while the state is an ActiveContinuationState; otherwise the result is
	    // dropped.
	    if (continuation.getState() instanceof ActiveContinuationState) {

		    IOException exception2 = new IOException("Decryption failed for " + assetId + ": " + exception);
		    // The awaiting caller gets an IOException naming the asset and the failure text.
		    continuation.resumeWith(ResultKt.createFailure(exception2));
	    }
    }

    @Override
    public final void assetFileDecryptionSucceded(String assetId, File file) {

	    assetId.getClass();
	    // A null file throws here, so the continuation never resumes with null.
	    file.getClass();

	    CancellableContinuation continuation = this.continuation;

	    if (continuation.getState() instanceof ActiveContinuationState) {

		    continuation.resumeWith(file);
	    }
    }

    @Override
    public final void assetFileDownloadFailed(String assetId, IBackend.AssetDownloadFailureReason reason) {

	    // No null checks here; a null assetId or reason prints as "null" in the message.
	    CancellableContinuation continuation = this.continuation;

	    if (continuation.getState() instanceof ActiveContinuationState) {

		    IOException exception = new IOException("Download failed for " + assetId + ": " + reason);
		    continuation.resumeWith(ResultKt.createFailure(exception));
	    }
    }
}
