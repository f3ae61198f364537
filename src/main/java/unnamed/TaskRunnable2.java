/*
 * A single Runnable whose work is chosen by kind, with payload and extra holding the two objects
 * that kind needs. Kind 6 drains a BoundedDispatcher's queue, 7 answers a calendar request through
 * a Promise, 8 hands payload to a ValueConsumer, 9 runs a task then notifies a SerialTaskQueue,
 * and 11 completes a TaskCompletionSource2 from a Callable. Any other kind completes a
 * TaskCompletionSource from a Callable with ML Kit error wrapping.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.calendarevents.RNCalendarEvents;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.fabric.events.EventEmitterWrapper;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class TaskRunnable2 implements Runnable {
    /**
     * kind is final, but kind 6 reassigns extra to each task it polls.
     */
    public final int kind;
    public Object payload;
    public Object extra;

    public TaskRunnable2(int kind) {
        this.kind = kind;
    }

    public TaskRunnable2(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object call;
        switch (this.kind) {
            case 6:
                // Counts tasks run in this batch; from 16 onward, each pass checks whether the
                // runnable should re-dispatch itself.
                int fairnessCounter = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.extra).run();
                        } catch (Throwable e) {
                            // A failing task goes to the coroutine exception handler and the loop
                            // continues, so one bad task does not stop the queue.
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                        }
                        Runnable nextTask = ((BoundedDispatcher) this.payload).pollTask();
                        if (nextTask == null) {
                            // An empty queue ends this worker.
                            return;
                        }
                        // Storing the next task in extra means a re-dispatched run starts with it.
                        this.extra = nextTask;
                        // Yield the thread back to the underlying dispatcher after a batch of tasks
                        if (++fairnessCounter >= 16) {
                            BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.payload;
                            // If no dispatch is needed the loop stays on this thread; the counter
                            // is then 17, 18 and so on, so the check repeats after every later
                            // task.
                            if (CoroutineUtil.isDispatchNeededSafely(boundedDispatcher.dispatcher, boundedDispatcher)) {
                                BoundedDispatcher redispatchTarget = (BoundedDispatcher) this.payload;
                                CoroutineUtil.dispatchSafely(redispatchTarget.dispatcher, redispatchTarget, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable t) {
                    // A throwable escaping the loop, from pollTask or dispatchSafely, decrements
                    // the running-worker count under the dispatcher lock before it is rethrown.
                    BoundedDispatcher failedDispatcher = (BoundedDispatcher) this.payload;
                    synchronized (failedDispatcher.lock) {
                        BoundedDispatcher.runningWorkersUpdater.decrementAndGet(failedDispatcher);
                    }
                    throw t;
                }
            case 7:
                Promise promise = (Promise) this.extra;
                try {
                    // Any throwable is logged, and the promise is rejected with its message.
                    promise.resolve(RNCalendarEvents.d((RNCalendarEvents) this.payload));
                    return;
                } catch (Throwable e) {
                    Log.e("RNCalendarEvents calendar request error", e.getMessage(), e);
                    promise.reject("calendar request error", e.getMessage(), e);
                    return;
                }
            case 8:
                ((ValueConsumer) this.extra).accept(this.payload);
                return;
            case 9:
                SerialTaskQueue taskQueue = (SerialTaskQueue) this.payload;
                try {
                    ((Runnable) this.extra).run();
                    return;
                } finally {
                    taskQueue.onTaskDone();
                }
            case 11:
                TaskCompletionSource2 completionSource = (TaskCompletionSource2) this.extra;
                try {
                    // A false trySetResult means the task was already completed; the
                    // IllegalStateException thrown here is caught by the Exception handler below
                    // and passed to setException.
                    if (!((Task2) completionSource.task).trySetResult(((Callable) this.payload).call())) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                    return;
                } catch (CancellationException e) {
                    // A cancelled callable cancels the task; if the task was already completed,
                    // this is only reported, not thrown.
                    if (!((Task2) completionSource.task).trySetCancelled()) {
                        IllegalStateHelper.reportIllegalState("Cannot cancel a completed task.");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            default:
                Callable callable = (Callable) this.extra;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                try {
                    call = callable.call();
                } catch (MlKitException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
                    return;
                }
                // setResult sits outside the try, so a failure inside it is not turned into
                // setException.
                taskCompletionSource.setResult(call);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 reaches the default branch of run; here payload is cast to
                // FutureResultCallback, which throws ClassCastException for any other type.
                return TaskRunnable2.class.getSimpleName() + "," + ((FutureResultCallback) this.payload);
            default:
                return super.toString();
        }
    }
}
