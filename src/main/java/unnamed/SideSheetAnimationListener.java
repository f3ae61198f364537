/*
 * Updates a side sheet margin on each animation frame, then asks the view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public SideSheetBehavior behavior;
    public ViewGroup.MarginLayoutParams params;
    public int startMargin;
    public View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The margin is lerped from startMargin, the animated fraction and 0, then passed with the
        // params to the behavior's a.l.
        this.behavior.a.l(this.params, Interpolation.lerp(this.startMargin, valueAnimator.getAnimatedFraction(), 0));
        // Only the params object changes, so requestLayout is needed for the view to use the new
        // margin.
        this.view.requestLayout();
    }
}
