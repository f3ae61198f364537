/*
 * Wraps a scheduled future as a handle, and disposing the handle cancels the future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements DisposableHandle {

    public ScheduledFuture future;

    public final void dispose() {
        // Passing false lets a task that is already running finish uninterrupted.
        future.cancel(false);

    }

    public final String toString() {
        return "DisposableFutureHandle[" + future + ']';
    }
}
