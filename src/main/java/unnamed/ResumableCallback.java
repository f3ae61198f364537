/*
 * Resumes continuation with true or false, but only while its t() state is an
 * ActiveContinuationState. In any other state the call does nothing.
 */
package unnamed;

public final class ResumableCallback implements ContinuationCallback2 {

    public nc1 continuation;

    @Override
    public void onTrue() {
        if (this.continuation.t() instanceof ActiveContinuationState) {
            this.continuation.resumeWith(true);
        }
    }

    @Override
    public void onFalse() {
        if (this.continuation.t() instanceof ActiveContinuationState) {
            this.continuation.resumeWith(false);
        }
    }
}
