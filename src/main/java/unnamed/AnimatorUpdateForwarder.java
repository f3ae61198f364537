package unnamed;

import android.animation.ValueAnimator;

/**
 * Animation-frame listener that forwards each frame to its target; kind picks the target: 4 is the
 * SwipeAnimator of a chat row (ChatItem), whose layout moves by the animated fraction.
 */
public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public Object target;

    public AnimatorUpdateForwarder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 4:
                ((SwipeAnimator) this.target).layout.setRevealFraction(animator.getAnimatedFraction());
                return;
        }
    }
}
