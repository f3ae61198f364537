/*
 * Runs one callback delivery: it wraps the held surface in a SurfaceResult whose code the variant
 * picks (0 gives 2, 1 gives 3, any other value 4) and passes that result on.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceCallbackRunnable implements Runnable {
    public final int variant;
    public Surface surface;
    /**
     * Must be set before run; a null callback throws NullPointerException.
     */
    public SurfaceResultConsumer callback;

    public SurfaceCallbackRunnable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                this.callback.accept(SurfaceResult.create(2, this.surface));
                break;
            case 1:
                this.callback.accept(SurfaceResult.create(3, this.surface));
                break;
            default:
                this.callback.accept(SurfaceResult.create(4, this.surface));
                break;
        }
    }
}
