/*
 * Runs a job only while a lifecycle is started. ON_START creates the job from dispatcher and
 * queue, and ON_STOP cancels it. ON_DESTROY, or an explicit cancel, removes this object from the
 * registry and the queue's callbacks and drops the job.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class LifecycleJobCanceller
implements LifecycleEventListener,
Cancellable {
    public JobHandle job;
    public androidx.activity.c dispatcher;
    public CallbackQueue queue;
    public LifecycleObserverRegistry registry;

    @Override
    public final void cancel() {
        this.registry.removeObserver(this);
        CallbackQueue callbackQueue = this.queue;
        // getClass throws if queue was never set, before any callback removal happens.
        callbackQueue.getClass();
        callbackQueue.callbacks.remove(this);
        JobHandle currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel();
        }
        this.job = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycle$Event) {
        if (lifecycle$Event == Lifecycle.Event.ON_START) {
            // Each start replaces the reference, so the job cancelled at the previous stop is
            // discarded.
            this.job = this.dispatcher.b(this.queue);
        } else if (lifecycle$Event == Lifecycle.Event.ON_STOP) {
            JobHandle jobHandle = this.job;
            // After a stop, the cancelled job stays referenced until the next start or destroy.
            if (jobHandle != null) {
                jobHandle.cancel();
            }
        } else if (lifecycle$Event == Lifecycle.Event.ON_DESTROY) {
            this.cancel();
        }
    }
}
