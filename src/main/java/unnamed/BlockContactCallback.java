package unnamed;

import com.melronix.core.UsersHandler;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes BlockContactUseCase's suspended blockUser when the users handler reports the block: with
 * Unit when it went through, with an exception when it failed.
 */
public final class BlockContactCallback implements UsersHandler.IBlockContactCallback {
    public CancellableContinuation continuation;

    @Override
    public void contactBlocked(String userId) {
        this.continuation.resumeWith(kotlin.Unit.INSTANCE);
    }

    @Override
    public void contactBlockFailed(String userId) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("Block failed for " + userId)));
    }
}
