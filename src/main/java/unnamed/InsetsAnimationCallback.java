/*
 * Tracks window insets for an InsetsHost and decides when to push them to it: at once when no
 * animation is pending, on each frame during an animation, and again at its end. pendingInsets
 * holds the newest insets seen, while animating and pendingEnd record that markAnimating announced
 * an animation. onStart clears only animating, so onApplyWindowInsets keeps deferring until onEnd
 * clears pendingEnd. run clears both flags and applies the pending insets if no onStart arrived
 * first. host must be set before any callback fires.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationCallback2 implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
    public InsetsHost host;
    public InsetsSnapshot pendingInsets;
    public boolean pendingEnd;
    public boolean animating;

    public InsetsAnimationCallback(int mode, int flags) {
        super(mode, flags);
    }

    @Override
    public final void markAnimating() {
        this.animating = true;
        this.pendingEnd = true;
    }

    @Override
    public final void run() {
        InsetsHost insetsHost = this.host;
        if (this.animating) {
            this.animating = false;
            this.pendingEnd = false;
            InsetsSnapshot insets = this.pendingInsets;
            if (insets != null) {
                insetsHost.appliedInsets.setValue(InsetsUtils.convert(insets.impl.getInsets(8)));
                InsetsHost.applyInsets(insetsHost, insets);
                this.pendingInsets = null;
            }
        }
    }

    @Override
    public final void onEnd(AnimationHolder animation) {
        InsetsSnapshot insets;
        InsetsHost insetsHost = this.host;
        this.animating = false;
        this.pendingEnd = false;
        // Insets deferred during the animation are applied here only if it had a positive duration
        // and some insets arrived; pendingInsets is cleared in either case.
        if (((WindowInsetsAnimation) animation.impl.animation).getDurationMillis() > 0 && (insets = this.pendingInsets) != null) {
            InsetsImpl impl = insets.impl;
            insetsHost.appliedInsets.setValue(InsetsUtils.convert(impl.getInsets(8)));
            insetsHost.latestInsets.setValue(InsetsUtils.convert(impl.getInsets(8)));
            InsetsHost.applyInsets(insetsHost, insets);
        }
        this.pendingInsets = null;
    }

    @Override
    public final UserActivityState onStart(AnimationHolder animation, UserActivityState bounds) {
        this.animating = false;
        return bounds;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        this.pendingInsets = insets;
        InsetsHost insetsHost = this.host;
        // latestInsets is always updated, whereas appliedInsets and the host layout change only
        // when no animation is pending or running.
        insetsHost.latestInsets.setValue(InsetsUtils.convert(insets.impl.getInsets(8)));
        if (!this.animating && !this.pendingEnd) {
            insetsHost.appliedInsets.setValue(InsetsUtils.convert(insets.impl.getInsets(8)));
            InsetsHost.applyInsets(insetsHost, insets);
        }
        // When the host consumes insets, views below this one receive CONSUMED instead of the
        // original values.
        if (insetsHost.consumeInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh insets pass so that onApplyWindowInsets runs for the newly attached
        // view.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        InsetsHost insetsHost = this.host;
        InsetsHost.applyInsets(insetsHost, insets);
        if (insetsHost.consumeInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }
}
