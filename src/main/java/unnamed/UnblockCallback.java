package unnamed;

import com.melronix.core.UsersHandler;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes ContactUnblocker's suspended call when the users handler reports the unblock: with Unit
 * when it went through, with an exception when it failed (the profile screen then shows its
 * block-failed message).
 */
public final class UnblockCallback implements UsersHandler.IUnblockContactCallback {
    public CancellableContinuation continuation;

    @Override
    public void contactUnblocked(String userId) {
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }

    @Override
    public void contactUnblockFailed(String userId) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("Unblock failed for " + userId)));
    }
}
