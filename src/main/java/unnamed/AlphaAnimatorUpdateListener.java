/*
 * Forwards each frame of a ValueAnimator to a FadeController, with the behavior fixed by the mode
 * given at construction. Modes 1 and 2 pass the animated float to setProgress. Mode 0 and every
 * other mode copy the float as alpha onto whichever of the controller's four views are non-null.
 * The controller field is read without a null check, so it must be assigned before the animator
 * starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Set after construction; an update arriving while it is still null throws
    * NullPointerException.
    */
   public FadeController controller;
   public final int mode;

   public AlphaAnimatorUpdateListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int mode = this.mode;
      FadeController controller = this.controller;
      // Mode 0 and the default branch run identical code, so any mode other than 1 or 2 fades all
      // present views.
      switch (mode) {
         case 0: {
            // The animator must produce Float values; any other value type makes this cast throw
            // ClassCastException.
            float alpha = (Float) animator.getAnimatedValue();
            View firstView = controller.firstView;
            if (firstView != null) {
               firstView.setAlpha(alpha);
            }
            View secondView = controller.secondView;
            if (secondView != null) {
               secondView.setAlpha(alpha);
            }
            View thirdView = controller.thirdView;
            if (thirdView != null) {
               thirdView.setAlpha(alpha);
            }
            View fourthView = controller.fourthView;
            if (fourthView != null) {
               fourthView.setAlpha(alpha);
            }
            return;
         }
         case 1:
            controller.setProgress((Float) animator.getAnimatedValue());
            return;
         case 2:
            controller.setProgress((Float) animator.getAnimatedValue());
            return;
         default: {
            float alpha = (Float) animator.getAnimatedValue();
            View firstView = controller.firstView;
            if (firstView != null) {
               firstView.setAlpha(alpha);
            }
            View secondView = controller.secondView;
            if (secondView != null) {
               secondView.setAlpha(alpha);
            }
            View thirdView = controller.thirdView;
            if (thirdView != null) {
               thirdView.setAlpha(alpha);
            }
            View fourthView = controller.fourthView;
            if (fourthView != null) {
               fourthView.setAlpha(alpha);
            }
            return;
         }
      }
   }
}
