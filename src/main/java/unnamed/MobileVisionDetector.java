/*
 * Base for ML Kit detectors that close once, either directly or when an observed lifecycle reaches
 * ON_DESTROY. Closing signals cancellation through the token source. It then queues a release task
 * on the detector's task queue using the stored executor.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionDetector
implements Closeable,
LifecycleObserver {
    public static final GmsLogger LOGGER;
    public CancellationTokenSource cancellationTask;
    public Executor executor;
    public AtomicBoolean closed;
    public FaceDetector detector;

    static {
        GmsLogger gmsLogger = new GmsLogger("MobileVisionBase", "");
        LOGGER = gmsLogger;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet lets only the first call do the work; later calls, including lifecycle ones,
        // return at once.
        if (!this.closed.getAndSet(true)) {
            this.cancellationTask.cancel();
            FaceDetector taskQueue = this.detector;
            Executor executor = this.executor;
            // Throws IllegalStateException if the detector's active count is not above zero at
            // close time.
            Preconditions.checkState(taskQueue.activeCount.get() > 0);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            com.google.mlkit.common.sdkinternal.b release = new com.google.mlkit.common.sdkinternal.b();
            release.a = taskQueue;
            release.b = taskCompletionSource;
            // The fence publishes the release task's fields before it is queued.
            VarHandle.storeStoreFence();
            taskQueue.taskQueue.enqueue(release, executor);
            taskCompletionSource.getTask();
            return;
        }
    }
}
