package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * An animator update listener of the view helpers; kind 2 (ViewExtKt.animateHeight) sets the
 * view's height to the animator's current Int value and lays it out again.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public ValueAnimator animator;
    public View view;

    public ViewUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
