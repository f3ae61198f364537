/*
 * Runs one computation at most once and reports how it ended to a RequestTracker and an EventSink,
 * with an atomic state settling the race between run and cancel. The constructor reports the start
 * to the tracker at once, so creating the object already counts as a started request. run moves
 * the state from 0 to 1 and computes, then goes to 3 and delivers the result, or to 4 and delivers
 * the failure. cancel moves 0 to 2 and reports a cancellation through onSuccess. Both need state
 * 0, so whichever compare-and-set wins decides, and the other does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncTaskRunnable implements Runnable {
    /**
     * States as set by run and cancel: 0 idle, 1 running, 2 cancelled, 3 finished, 4 failed.
     */
    public final AtomicInteger state = new AtomicInteger(0);
    public final EventSink listener;
    public final String key;
    public final RequestTracker tracker;
    public final ChainLink request;

    public AsyncTaskRunnable(EventSink eventSink, RequestTracker requestTracker, ChainLink chainLink, String key) {
        this.listener = eventSink;
        this.tracker = requestTracker;
        this.request = chainLink;
        this.key = key;
        requestTracker.onStart(chainLink, key);
    }

    public final void cancel() {
        if (this.state.compareAndSet(0, 2)) {
            onSuccess();
        }
    }

    public Map buildResultMap(Object obj) {
        return null;
    }

    public abstract Object computeResult() throws IOException;

    public void onFailure(Exception exc) {
        this.tracker.requiresExtraMap(this.request, this.key);
        this.tracker.onFailure(this.request, this.key, exc, null);
        this.listener.onFailure(exc);
    }

    public void onResult(Object obj) {
        RequestTracker requestTracker = this.tracker;
        ChainLink chainLink = this.request;
        String key = this.key;
        // buildResultMap is called only when the tracker asks for extra data; here it returns
        // null.
        requestTracker.onSuccess(chainLink, key, requestTracker.requiresExtraMap(chainLink, key) ? buildResultMap(obj) : null);
        this.listener.onNewResult(1, obj);
    }

    public void onSuccess() {
        this.tracker.requiresExtraMap(this.request, this.key);
        this.tracker.onCancellation(this.request, this.key);
        this.listener.onCancellation();
    }

    public abstract void releaseResult(Object obj);

    @Override
    public final void run() {
        Object objComputeResult;
        if (this.state.compareAndSet(0, 1)) {
            try {
                objComputeResult = computeResult();
            } catch (Exception e) {
                this.state.set(4);
                onFailure(e);
                return;
            }
            this.state.set(3);
            try {
                onResult(objComputeResult);
            } finally {
                // releaseResult runs even when onResult throws, so every value that was computed
                // is released.
                releaseResult(objComputeResult);
            }
        }
    }
}
