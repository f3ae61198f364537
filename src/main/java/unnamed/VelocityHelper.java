/*
 * Feeds motion events into a VelocityTracker that is obtained lazily. When a gesture ends, it
 * stores the x and y velocities and releases the tracker, so the next gesture starts with a fresh
 * one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityHelper {
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;

    public final void trackEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
            // Masked action 1 is ACTION_UP and 3 is ACTION_CANCEL, the two ways a gesture ends.
            int actionMasked = motionEvent.getAction() & 255;
            if (actionMasked == 1 || actionMasked == 3) {
                // A units value of 1 gives velocities in pixels per millisecond.
                velocityTracker.computeCurrentVelocity(1);
                this.velocityX = velocityTracker.getXVelocity();
                this.velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
    }
}
