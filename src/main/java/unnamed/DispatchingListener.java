/*
 * Continuation that passes a finished task, together with its preset owner, delegate and executor,
 * to Task2.runContinuation.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingListener implements TaskContinuation {
    public TaskCompletionSource2 owner;
    public TaskContinuation delegate;
    public Executor executor;

    @Override // unnamed.TaskContinuation
    public final void continueWith(Task2 task) {
        Task2.runContinuation(this.owner, this.delegate, task, this.executor);
    }
}
