/*
 * Completion handler that resumes a stored continuation with its job's final state, read from the
 * job rather than from the cause argument. A CompletionCause state passes its cause through
 * kotlin.b.a, and any other state is unboxed first.
 */
package unnamed;

public final class ContinuationResumer extends AbstractCoroutineNode {
    public ResumableContinuation continuation;

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        Object state = this.getJob().getStateValue();
        boolean failed = state instanceof CompletionCause;
        ResumeTarget target = this.continuation;
        if (failed) {
            target.resumeWith(kotlin.b.a(((CompletionCause) state).cause));
            return;
        }
        target.resumeWith(JobStates.unbox(state));
    }
}
