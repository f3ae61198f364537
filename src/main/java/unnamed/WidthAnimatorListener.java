/*
 * Drives a width animation on a WidthAnimatedLayout and tracks its phase in animationState: 0
 * before start, 1 once started, 2 once ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class WidthAnimatorListener implements Animator.AnimatorListener {

    public WidthAnimatedLayout view;
    public ValueAnimator animator;
    public volatile int animationState;
    public int startWidth;
    public int targetWidth;

    /**
     * Returns at once unless animationState is still 0; the callbacks set it to 1 and then 2, and
     * nothing here resets it. The start width comes from the PanelView that
     * StringFormatter.getFromEnd(1, ...) picks from childViews. Duration scales the distance by
     * the layout's measured width: going from 100 to 400 in a layout 1000 wide gives 300 / 1000 *
     * 200 = 60 ms.
     */
    public static void animateToWidth(final WidthAnimatorListener animatorListener, int width) {
        if (animatorListener.animationState != 0) {
            return;
        }
        animatorListener.startWidth = ((PanelView) StringFormatter.getFromEnd(1, animatorListener.view.childViews)).getLayoutParams().width;
        int leadingWidth = animatorListener.view.leadingView.getLayoutParams().width;
        animatorListener.targetWidth = width;
        long duration = (long) ((float) Math.abs(width - animatorListener.startWidth) / animatorListener.view.getMeasuredWidth() * 200.0F);
        animatorListener.animator.setDuration(duration);
        animatorListener.animator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animationState = 2;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.animationState = 1;
    }
}
