/*
 * Forwards each frame's animated Float, together with the stored fraction, to target.update;
 * target must be set first.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public float fraction;
    public AnimationTarget target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        this.target.update(((Float) animatedValue).floatValue(), this.fraction);
    }
}
