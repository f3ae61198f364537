/*
 * Completion handler that keeps a parent job, a finishing state, a child handle and a proposed
 * value, and works through them when the watched work completes.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CancellableResume extends CompletionNode {
    public Job parentJob;
    public FinishingState state;
    public ChildNode handle;
    public Object proposedValue;

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        Job scope = this.parentJob;
        FinishingState state = this.state;
        ChildNode handle = this.handle;
        Object proposedValue = this.proposedValue;
        scope.getClass();
        ChildNode child = kotlinx.coroutines.c.X(handle);
        // If no child is found from handle, or k0 refuses it, the state's list is closed with 2
        // and the lookup runs once more; only if that also fails does t receive I's result.
        if (!((child == null || !scope.k0(state, child, proposedValue)) ? false : true)) {
            state.list.close(2);
            ChildNode nextChild = kotlinx.coroutines.c.X(handle);
            if (!((nextChild == null || !scope.k0(state, nextChild, proposedValue)) ? false : true)) {
                scope.t(scope.I(state, proposedValue));
            }
        }
    }
}
