package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Starts and cancels a group of view animations together, applying a shared delay, interpolator
 * and listener.
 */
public final class AnimationSet {

    public Interpolator interpolator;

    public AnimationListener listener;

    public boolean started;

    /**
     * A negative value means no delay is set, so each target keeps its own delay.
     */
    public long startDelay = -1L;

    /**
     * Always built with this set as owner, not started and a count of zero, then published behind
     * the fence.
     */
    public final AnimationState startListenerAdapter;

    public final ArrayList animations;

    public AnimationSet() {
        AnimationState state = new AnimationState();
        state.owner = this;
        state.started = false;
        state.count = 0;
        VarHandle.storeStoreFence();
        startListenerAdapter = state;
        animations = new ArrayList();
    }

    /**
     * Cancels all animations of the set if it was started.
     */
    public final void end() {
        // Calling end on a set that was not started does nothing, so ending twice is harmless.
        if (!this.started) {
            return;
        }
        for (AnimationTarget target : (ArrayList<AnimationTarget>) this.animations) {
            target.cancel();
        }
        this.started = false;
    }

    /**
     * Starts all animations of the set unless it was already started.
     */
    public final void start() {
        // Calling start on a set that was already started does nothing, so the targets start only
        // once.
        if (this.started) {
            return;
        }
        for (AnimationTarget target : (ArrayList<AnimationTarget>) this.animations) {
            long delay = this.startDelay;
            if (delay >= 0L) {
                target.setStartDelay(delay);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // A view that has been collected is skipped for the interpolator, but its target
                // is still started.
                View view = (View) target.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            // The shared state object is attached only when a listener is set.
            if (this.listener != null) {
                target.setListener(this.startListenerAdapter);
            }

            target.start();
        }

        this.started = true;
    }
}
