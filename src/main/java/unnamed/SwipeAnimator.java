package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Settles a SwipeRevealLayout after a drag: animates its offset from where the finger left it to
 * the open or closed position (AnimatorUpdateForwarder 4 forwards each frame's fraction to
 * SwipeRevealLayout.setRevealFraction). state: 0 idle, 1 running.
 */
public final class SwipeAnimator implements Animator.AnimatorListener {
    public SwipeRevealLayout layout;
    public int state;
    public ValueAnimator animator;
    private boolean cancelled;

    /** Animates the row's offset to target (0 closes, plus or minus a menu width opens). */
    public final void animateTo(float target) {
        if (this.state == 1) {
            this.animator.cancel();
        }
        this.layout.startOffset = this.layout.swipeOffset;
        this.layout.targetOffset = target;
        this.animator.setDuration(200L);
        this.animator.start();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.state = 1;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.state = 0;
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        this.layout.setRevealFraction(1.0F);
        this.layout.menuOpen = this.layout.targetOffset != 0.0F;
        this.layout.swipeState = this.layout.menuOpen ? 2 : 0;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.state = 0;
        this.cancelled = true;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
