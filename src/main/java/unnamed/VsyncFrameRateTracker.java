/*
 * Records the latest vsync frame time and the spacing between the first two predicted presentation
 * times. Both are kept in volatile fields, so other threads read current values. A change to
 * display 0 asks the choreographer for the next vsync. Each vsync then posts a kind-4
 * DispatchRunnable aimed at this tracker on the handler, with a 500 ms delay.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

import java.lang.invoke.VarHandle;

public final class VsyncFrameRateTracker implements Choreographer.VsyncCallback, DisplayManager.DisplayListener {
    public Choreographer choreographer;
    public DisplayManager displayManager;
    public volatile long lastFrameTimeNanos;
    public volatile long frameIntervalNanos;
    public Handler handler;

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onVsync(Choreographer.FrameData data) {
        lastFrameTimeNanos = data.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = data.getFrameTimelines();
        int length = frameTimelines.length;
        // Marker for an unknown interval.
        long invalidInterval = Long.valueOf(-9223372036854775807L).longValue();
        if (length >= 2) {
            // Example: presentations at 1,000,000 and 17,666,667 ns give 16,666,667 ns, about 60
            // Hz. A zero spacing is stored as the unknown marker.
            long interval = frameTimelines[1].getExpectedPresentationTimeNanos()
                    - frameTimelines[0].getExpectedPresentationTimeNanos();
            frameIntervalNanos = interval != 0L ? interval : invalidInterval;
        } else {
            // Fewer than two timelines give no spacing, so the same unknown marker is stored.
            frameIntervalNanos = -9223372036854775807L;
        }
        Handler handler = this.handler;
        DispatchRunnable runnable = new DispatchRunnable(4);
        runnable.target = this;
        VarHandle.storeStoreFence();
        handler.postDelayed(runnable, 500L);
    }
}
