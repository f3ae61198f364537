/*
 * Runs queued Runnables on an underlying dispatcher while keeping at most parallelism workers
 * active. Both dispatch paths add to the shared queue. If a worker slot can be claimed under the
 * lock, they hand one TaskRunnable2 holding the first queued task to the underlying dispatcher.
 * pollTask releases the slot once the queue is drained. Delayed scheduling is passed straight to
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BoundedDispatcher extends Dispatcher implements DelayScheduler {
    /**
     * Atomic counter of active workers. Reads are lock-free, but increments that claim a slot
     * happen under lock in tryAcquireWorker.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(
            BoundedDispatcher.class, "runningWorkers$volatile");
    public DelayScheduler delegate;
    public Dispatcher dispatcher;
    /**
     * Guards the check-then-increment in tryAcquireWorker and the release-then-recheck in
     * pollTask.
     */
    public Object lock;
    public int parallelism;
    public TaskQueue queue;
    private volatile int runningWorkers$volatile;

    // Queues the task and starts a worker on the underlying dispatcher while fewer than parallelism are running.
    @Override
    public final void dispatch(ContextScope contextScope, Runnable runnable) {
        this.queue.add(runnable);
        // The unlocked read is only a fast rejection; tryAcquireWorker repeats the check under the
        // lock. For example, with parallelism 2 and one worker running, two concurrent callers
        // pass this read, but only one raises the count to 2.
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable pollTask = pollTask();
            // A null result means pollTask already released the claimed slot, because another
            // worker emptied the queue first.
            if (pollTask != null) {
                try {
                    this.dispatcher.dispatch(this, new TaskRunnable2(6, this, pollTask));
                    return;
                } catch (Throwable error) {
                    runningWorkersUpdater.decrementAndGet(this);
                    throw error;
                }
            }
        }
    }

    @Override
    public final Dispatcher limitedParallelism(int requested) {
        // When this dispatcher already allows at most the requested number of workers it is
        // returned unchanged.
        ParallelismChecks.check(requested);
        if (requested >= this.parallelism) {
            return this;
        }
        // Requests below the current limit are handled by the superclass.
        return super.limitedParallelism(requested);
    }

    public final Runnable pollTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            // After the decrement, the queue size is checked again under the lock. This keeps a
            // task added in the meantime from being left with no worker: the slot is taken back
            // and the loop polls again.
            synchronized (this.lock) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = runningWorkersUpdater;
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final void scheduleCallback(long timeMillis, ResumableContinuation continuation) {
        this.delegate.scheduleCallback(timeMillis, continuation);
    }

    @Override
    public final DisposableTask scheduleRunnable(long timeMillis, Runnable runnable, ContextScope contextScope) {
        return this.delegate.scheduleRunnable(timeMillis, runnable, contextScope);
    }

    @Override
    public final void dispatchYield(ContextScope contextScope, Runnable runnable) {
        this.queue.add(runnable);
        if (runningWorkersUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            Runnable pollTask = pollTask();
            if (pollTask != null) {
                try {
                    // Same flow as dispatch, but the worker is handed off through
                    // CoroutineUtil.dispatchSafely.
                    CoroutineUtil.dispatchSafely(this.dispatcher, this, new TaskRunnable2(6, this, pollTask));
                    return;
                } catch (Throwable error) {
                    runningWorkersUpdater.decrementAndGet(this);
                    throw error;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("),
                this.parallelism, ')');
    }
}
