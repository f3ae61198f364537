/*
 * Runs face detection on a VisionImage and reports each attempt's outcome and latency. detect
 * validates the image, gets a pair of optional face lists from detectorSelector and merges them
 * into one list. It calls reportDetection on success and on MlKitException; that method logs a
 * per-call event, queues aggregated stats and sends a metrics record. runCancellable turns a
 * Callable into a Task run through taskQueue, with cancellation tied to a caller's token, and
 * requires activeCount to be positive. isFirstRun is static, so the cold-call flag is shared by
 * every instance and cleared by the first successful detect on any of them.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzks;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FaceDetector {
    /**
     * Starts true and is cleared after the first successful detect. reportDetection reads it
     * before that reset, so the first success, and any failures before it, are reported as cold
     * calls.
     */
    public static final AtomicBoolean isFirstRun = new AtomicBoolean(true);
    public static final DetectorSupport support = DetectorSupport.INSTANCE;
    public DiskEditor taskQueue;
    public AtomicInteger activeCount;
    public AtomicBoolean released;
    public DetectorOptions cancelHandler;
    public com.google.android.gms.internal.mlkit_vision_face.v eventLogger;
    public UsageReporter metricsReporter;
    public ImageDetector detectorSelector;
    public boolean isStreamMode;
    public ImageValidator inputValidator;

    /**
     * Sets trackingId to -1 on every face; an empty list is a no-op, and an element that is not a
     * DetectedFace throws ClassCastException.
     */
    public static void resetTrackingIds(ArrayList faces) {
        Iterator iterator = faces.iterator();

        while (iterator.hasNext()) {
            DetectedFace face = (DetectedFace) iterator.next();
            face.trackingId = -1;
        }
    }

    public final Task runCancellable(Executor executor, Callable call, CancellationToken cancellationToken) {
        // checkState throws IllegalStateException when activeCount is not positive, before the
        // token is even checked.
        Preconditions.checkState(this.activeCount.get() > 0);
        // A caller token that is already cancelled yields a canceled Task, and nothing is
        // submitted.
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }

        // The new source's token governs taskCompletionSource, so cancelling
        // cancellationTokenSource cancels the returned Task; both runnables receive this source
        // and the caller's token.
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        CancellationRunnable onCancel = new CancellationRunnable(3);
        onCancel.executor = executor;
        onCancel.token = cancellationToken;
        onCancel.tokenSource = cancellationTokenSource;
        onCancel.completionSource = taskCompletionSource;
        // Orders the field stores above before the runnable is published to another thread through
        // queue.submit.
        VarHandle.storeStoreFence();
        DiskEditor queue = this.taskQueue;
        TaskRunnable task = new TaskRunnable(2);
        task.arg1 = this;
        task.arg2 = cancellationToken;
        task.arg3 = cancellationTokenSource;
        task.target = call;
        task.receiver = taskCompletionSource;
        VarHandle.storeStoreFence();
        queue.submit(task, onCancel);
        return taskCompletionSource.getTask();
    }

    /**
     * Synchronized on the instance, so detect and reportDetection calls on one detector run one at
     * a time.
     */
    public final synchronized List detect(VisionImage inputImage) throws MlKitException {
        List list;
        long startTimeMillis = SystemClock.elapsedRealtime();
        // Validation runs outside the try, so a failure here propagates without being reported.
        this.inputValidator.validate(inputImage);

        try {
            Pair pair = this.detectorSelector.process(inputImage);
            List first = (List) pair.first;
            List second = (List) pair.second;
            // This exception is caught below, reported as UNKNOWN_ERROR with zero counts because
            // its code 13 is not 14, and then rethrown.
            if (first == null && second == null) {
                throw new MlKitException("No detector is enabled", 13);
            }

            // When only one list exists, checkNotNull returns that same list, and it is returned
            // without copying.
            if (first == null) {
                list = Preconditions.checkNotNull(second);
            } else if (second == null) {
                list = Preconditions.checkNotNull(first);
            } else {
                // merged starts with every face from first, and each face from second is then
                // compared against every face from first.
                HashSet merged = new HashSet<>(first);
                for (DetectedFace face : (List<DetectedFace>) second) {
                    Iterator iterator = first.iterator();
                    boolean overlapped = false;
                    while (iterator.hasNext()) {
                        DetectedFace other = (DetectedFace) iterator.next();
                        Rect faceBox = face.boundingBox;
                        if (faceBox != null) {
                            Rect otherBox = other.boundingBox;
                            if (otherBox != null && faceBox.intersect(otherBox)) {
                                int width = Math.min(faceBox.right, otherBox.right) - Math.max(faceBox.left, otherBox.left);
                                double overlappingArea = (Math.min(faceBox.bottom, otherBox.bottom) - Math.max(faceBox.top, otherBox.top)) * width;
                                int faceWidth = faceBox.right - faceBox.left;
                                int faceArea = (faceBox.bottom - faceBox.top) * faceWidth;
                                int otherWidth = otherBox.right - otherBox.left;
                                // faces overlapping by more than 60% are taken as the same face
                                if (overlappingArea / ((double) faceArea + (otherBox.bottom - otherBox.top) * otherWidth - overlappingArea) > 0.6) {
                                    // On a match, the landmarks of the face from second replace
                                    // those of the face from first, and the face from second is
                                    // not added.
                                    SparseArray landmarks = face.landmarks;
                                    SparseArray otherLandmarks = other.landmarks;
                                    otherLandmarks.clear();
                                    for (int index = 0; index < landmarks.size(); index++) {
                                        otherLandmarks.put(landmarks.keyAt(index), (FaceLandmark) landmarks.valueAt(index));
                                    }
                                    overlapped = true;
                                }
                            }
                        }
                        merged.add(other);
                    }
                    // A face from second with a null bounding box, or one matching no face from
                    // first, is kept as its own entry; if first is empty, every face from second
                    // is kept.
                    if (!overlapped) {
                        merged.add(face);
                    }
                }
                // The result follows HashSet iteration order, not the input order of either list.
                list = new ArrayList<>(merged);
            }

            // The size of second is passed as oldFaceCount and the size of first as realFaceCount.
            this.reportDetection(zzks.NO_ERROR, startTimeMillis, inputImage, second == null ? 0 : second.size(),
                    first == null ? 0 : first.size());
            isFirstRun.set(false);
        } catch (MlKitException e) {
            // An exception whose field a is 14 is reported as MODEL_NOT_DOWNLOADED and any other
            // as UNKNOWN_ERROR, both with zero counts, before it is rethrown.
            this.reportDetection(e.a == 14 ? zzks.MODEL_NOT_DOWNLOADED : zzks.UNKNOWN_ERROR, startTimeMillis, inputImage, 0, 0);
            throw e;
        }

        return list;
    }

    public final synchronized void reportDetection(zzks error, long startTimeMillis, VisionImage image, int oldFaceCount, int realFaceCount) {
        // Latency uses elapsedRealtime against the start taken in detect, so wall-clock changes do
        // not affect it.
        long latencyMs = SystemClock.elapsedRealtime() - startTimeMillis;
        DetectionLogEvent logEvent = new DetectionLogEvent();
        logEvent.detector = this;
        logEvent.latencyMs = latencyMs;
        logEvent.error = error;
        logEvent.oldFaceCount = oldFaceCount;
        logEvent.realFaceCount = realFaceCount;
        logEvent.image = image;
        VarHandle.storeStoreFence();
        this.eventLogger.b(logEvent, zzkt.ON_DEVICE_FACE_DETECT);
        AggregatedStats stats = new AggregatedStats();
        stats.error = error;
        stats.isColdCall = isFirstRun.get();
        // Masking with 0x7fffffff clears the sign bit: list sizes pass unchanged, while -1 would
        // become 2147483647.
        stats.oldFaceCount = oldFaceCount & 0x7fffffff;
        stats.realFaceCount = realFaceCount & 0x7fffffff;
        stats.options = OptionsConverter.convert(this.cancelHandler);
        AggregatedStatsKey statsKey = new AggregatedStatsKey(stats, null);
        StatsSupplier supplier = new StatsSupplier();
        supplier.detector = this;
        VarHandle.storeStoreFence();
        com.google.android.gms.internal.mlkit_vision_face.v logger = this.eventLogger;
        zzkt eventType = zzkt.AGGREGATED_ON_DEVICE_FACE_DETECTION;
        com.google.mlkit.common.sdkinternal.a.c()
                .execute(new com.google.android.gms.internal.mlkit_vision_face.t(logger, eventType, statsKey, latencyMs, supplier, null));
        long currentTimeMillis = System.currentTimeMillis();
        boolean isStreamMode = this.isStreamMode;
        // The start time is estimated as wall-clock now minus latency; the code is 24303 outside
        // stream mode and 24304 in stream mode.
        this.metricsReporter.report(currentTimeMillis - latencyMs, true != isStreamMode ? 24303 : 24304, error.a, currentTimeMillis);
    }
}
