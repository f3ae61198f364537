/*
 * Schedules delayed work: either resuming a cancellable continuation, or running a block and
 * returning a handle that disposes it.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
   void scheduleCallback(long delayMillis, CancellableContinuation continuation);

   DisposableHandle scheduleRunnable(long delayMillis, Runnable block, ValueTransform context);
}
