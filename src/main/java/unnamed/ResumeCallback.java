/*
 * Bridges a callback into a suspended coroutine. onResult resumes the stored continuation with the
 * result as a success when variant is 0; for any other variant it casts the result to Throwable
 * and resumes with that as a failure.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeCallback implements ResultCallback {

    /**
     * Continuation that will be resumed after the expected callback is called.
     */
    public CancellableContinuation continuation;
    /**
     * 0 passes the result straight to resumeWith. Any other value expects a Throwable, so a result
     * of another type fails the cast.
     */
    public final int variant;

    public ResumeCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onResult(Object result) {
        switch (variant) {
            case 0: {
                CancellableContinuation cancellableContinuation = continuation;
                // A continuation that has already completed or been cancelled is left alone, so a
                // late or repeated callback does not try to resume it a second time.
                if (!cancellableContinuation.isActive()) {
                    return;
                }
                cancellableContinuation.resumeWith(result);
                return;
            }
            default: {
                Throwable error = (Throwable) result;
                CancellableContinuation cancellableContinuation = continuation;
                if (!cancellableContinuation.isActive()) {
                    return;
                }
                cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(error));
                return;
            }
        }
    }

}
