/*
 * Choreographer frame callback that runs the stored runnable when its frame arrives; both variant
 * values do the same thing, and the frame time is ignored.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    /**
     * Must be set before the callback is posted, because doFrame calls it without a null check.
     */
    public Runnable runnable;
    public final int variant;

    public FrameCallbackRunner(int n) {
        variant = n;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int variant = this.variant;
        Runnable runnable = this.runnable;
        switch (variant) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
