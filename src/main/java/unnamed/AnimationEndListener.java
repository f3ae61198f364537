/*
 * Finishes a ScrollIndicator animation. A normal end either resets the indicator to state 0, when
 * the animator stopped at 0, or sets state 2 and redraws. An end that follows a cancel is ignored
 * once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final ScrollIndicator owner;
   /**
    * Android calls onAnimationEnd after onAnimationCancel, so this flag turns that one end call
    * into a no-op and is then cleared.
    */
   public boolean cancelled = false;

   public AnimationEndListener(ScrollIndicator owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelled = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      if (this.cancelled) {
         this.cancelled = false;
      } else {
         ScrollIndicator owner = this.owner;
         if (((Float)owner.animator.getAnimatedValue()).floatValue() == 0.0F) {
            owner.animationState = 0;
            owner.setState(0);
         } else {
            owner.animationState = 2;
            owner.view.invalidate();
         }
      }
   }
}
