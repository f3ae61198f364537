/*
 * Counts frames, janky frames and slow frames by registering itself with the Choreographer again
 * on every frame. Each callback, while holding a lock on the shared FrameStats, checks its
 * activity trackers over the interval since the previous frame and then clears them. Elapsed time
 * is turned into expected-frame buckets using refreshRate to spot gaps of four or more frames.
 */
package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public final class FrameRateMonitor implements Choreographer.FrameCallback {
    private static final FrameRateCompanion Companion = new FrameRateCompanion();
    public Choreographer choreographer;
    public FrameStats frameStats;
    public double refreshRate;
    public ReactContext reactContext;
    public UIManagerModule uiManagerModule;
    public int frameCount;
    public int jankCount;
    public int slowFrameCount;
    public int lastFrameBucket;
    public long startFrameNanos;
    public long lastFrameNanos;

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A start of -1 means no frame has been seen yet, and the first callback's time then
        // becomes the reference for elapsed time.
        if (this.startFrameNanos == -1L) {
            this.startFrameNanos = frameTimeNanos;
        }
        // The previous timestamp is kept locally so the trackers are queried over exactly the
        // interval between the two callbacks.
        long lastFrameNanos = this.lastFrameNanos;
        this.lastFrameNanos = frameTimeNanos;
        FrameStats stats = this.frameStats;
        boolean isJankyFrame = false;
        // Holding the lock across reads and resets means code that also locks stats cannot record
        // activity between a read and its reset.
        synchronized (stats) {
            boolean commitValCount = FrameTimeTracker.hasActivity(stats.commitTracker, lastFrameNanos, frameTimeNanos);
            long lastAnimationsTime = FrameTimeTracker.getLastActivity(stats.animationTracker, lastFrameNanos, frameTimeNanos);
            long lastLayoutTime = FrameTimeTracker.getLastActivity(stats.layoutTracker, lastFrameNanos, frameTimeNanos);
            boolean isBusyNow;
            // When there was neither animation nor layout activity, the busy state carries over
            // from the previous frame. Otherwise the frame is busy if the last animation came
            // after the last layout.
            if (!(lastAnimationsTime == -1L) || !(lastLayoutTime == -1L)) {
                isBusyNow = lastAnimationsTime > lastLayoutTime;
            } else {
                isBusyNow = stats.previousBusy;
            }
            // A frame counts as janky if a commit happened in the interval, or if it was busy yet
            // nothing was drawn.
            if (commitValCount || isBusyNow && !FrameTimeTracker.hasActivity(stats.drawTracker, lastFrameNanos, frameTimeNanos)) {
                isJankyFrame = true;
            }
            FrameTimeTracker.reset(stats.animationTracker, frameTimeNanos);
            FrameTimeTracker.reset(stats.layoutTracker, frameTimeNanos);
            FrameTimeTracker.reset(stats.drawTracker, frameTimeNanos);
            FrameTimeTracker.reset(stats.commitTracker, frameTimeNanos);
            stats.previousBusy = isBusyNow;
        }
        if (isJankyFrame) {
            this.jankCount++;
        }
        this.frameCount++;
        // Elapsed time is truncated to whole milliseconds before bucketing.
        double timeElapsedSinceStartSec = (double) (int) (((double) this.lastFrameNanos - this.startFrameNanos) / 1.0E6);
        // At 60 Hz, 100 ms elapsed gives 60 * 100 / 1000 + 1 = 7. If the last bucket was 2, the
        // gap is 7 - 2 - 1 = 4, which counts as slow.
        int frameBucketIndex = (int) (this.refreshRate * timeElapsedSinceStartSec / 1000.0 + 1.0);
        // four or more expected frames passed since the previous callback
        if (frameBucketIndex - this.lastFrameBucket - 1 >= 4) {
            this.slowFrameCount++;
        }
        this.lastFrameBucket = frameBucketIndex;
        Choreographer choreographer = this.choreographer;
        if (choreographer != null) {
            // Setting choreographer to null stops the loop after the current frame.
            choreographer.postFrameCallback(this);
        }
    }
}
