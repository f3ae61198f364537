/*
 * Relays ValueAnimator updates to a GiphyDialogFragment, with id choosing the behavior. Id 0
 * passes the animated float to the fragment's B method. Any other id stores it in field d and
 * applies it as the translationY of the view in field a. dialogFragment must be set before the
 * first update, since it is used without a check.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

public final class GiphyDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public GiphyDialogFragment dialogFragment;

    public GiphyDialogAnimatorListener(int id) {
        this.id = id;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.id;
        GiphyDialogFragment fragment = this.dialogFragment;
        switch (mode) {
            case 0:
                // getClass null-checks the animator and its value, and the cast requires the
                // animator to produce Float values.
                animator.getClass();
                Object animatedValue = animator.getAnimatedValue();
                animatedValue.getClass();
                fragment.B(((Float) animatedValue).floatValue());
                break;
            default:
                animator.getClass();
                Object translationValue = animator.getAnimatedValue();
                translationValue.getClass();
                float translation = ((Float) translationValue).floatValue();
                fragment.d = translation;
                View dialogView = fragment.a;
                if (dialogView != null) {
                    dialogView.setTranslationY(translation);
                    break;
                } else {
                    TextUtils2.throwUninitialized("dialogView");
                    throw null;
                }
        }
    }
}
