/*
 * Turns each animation frame's value into an alpha for an AlphaTarget: it interpolates the shared
 * AnimationState, applies it, then invalidates the drawable so it is redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public AlphaTarget drawable;
  public AnimationState state;

  public DrawableAnimatorListener() {
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values, or this cast throws. Both fields must be set before
    // the first update, or the calls below fail.
    float alpha = (float) animation.getAnimatedValue();
    AlphaTarget drawable = this.drawable;
    AnimationState state = this.state;
    AlphaTarget.interpolateState(alpha, state);
    drawable.applyState(alpha, state, false);
    drawable.invalidateSelf();
  }
}
