/*
 * Listener for a snackbar's show and hide animations, driven by one action code. On start, action
 * 1 fades the content views in near the end of the show animation, and action 2 fades them out at
 * once. On end, the listener tells the snackbar that it was shown or hidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Animation Listener to be used by the Snackbar to handle animations individually
 */
public final class SnackbarAnimationListener extends AnimatorListenerAdapter {

    /**
     * Set from the second argument of the two-argument constructor, or from the third argument of
     * the three-argument one.
     */
    public final int action;
    /**
     * Snackbar - animation target associated with this listener.
     */
    public final TransientBar snackbar;

    /**
     * Instantiates the listener, which gets attached to the animations
     *
     * @param animationTarget animated Snackbar
     */
    public SnackbarAnimationListener(TransientBar animationTarget, int delay) {
        super();
        this.action = delay;
        snackbar = animationTarget;
    }

    public SnackbarAnimationListener(TransientBar animationTarget, int duration, int type) {
        super();
        this.action = type;
        snackbar = animationTarget;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.action) {
            default:
                super.onAnimationStart(animator);
                break;
            case 1: {
                // Fade the content in during the last part of the show animation.
                SnackbarContentLayout content = snackbar.contentLayout;
                int duration = snackbar.animationDuration;
                int fadeDuration = snackbar.fadeInDuration;
                content.a.setAlpha(0.0F);
                ViewPropertyAnimator fade = content.a.animate().alpha(1.0F);
                long fadeMillis = fadeDuration;
                ViewPropertyAnimator timed = fade.setDuration(fadeMillis);
                TimeInterpolator interpolator = content.c;
                ViewPropertyAnimator interpolated = timed.setInterpolator(interpolator);
                // With animationDuration 250 and fadeInDuration 150, the fade starts after 100 ms
                // and ends with the show animation. fadeInDuration must not exceed
                // animationDuration, because ViewPropertyAnimator rejects a negative start delay.
                long startDelay = duration - fadeDuration;
                interpolated.setStartDelay(startDelay).start();
                // Visibility 0 is View.VISIBLE, so content.b is animated only when it is shown.
                if (content.b.getVisibility() == 0) {
                    content.b.setAlpha(0.0F);
                    content.b.animate().alpha(1.0F).setDuration(fadeMillis).setInterpolator(interpolator).setStartDelay(startDelay).start();
                }
                break;
            }
            case 2: {
                // Fade the content out right away.
                SnackbarContentLayout content = snackbar.contentLayout;
                int fadeDuration = snackbar.fadeOutDuration;
                // Alpha is reset to fully opaque first, so the fade-out always starts from 1 even
                // if an earlier fade was interrupted.
                content.a.setAlpha(1.0F);
                ViewPropertyAnimator fade = content.a.animate().alpha(0.0F);
                long fadeMillis = fadeDuration;
                ViewPropertyAnimator timed = fade.setDuration(fadeMillis);
                TimeInterpolator interpolator = content.c;
                timed.setInterpolator(interpolator).setStartDelay(0L).start();
                if (content.b.getVisibility() == 0) {
                    content.b.setAlpha(1.0F);
                    content.b.animate().alpha(0.0F).setDuration(fadeMillis).setInterpolator(interpolator).setStartDelay(0L).start();
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Actions 0 and 2 report the view as hidden. Action 1 and any other value report it as
        // shown.
        switch (this.action) {
            default: snackbar.onViewShown();
            break;
            case 0:
                snackbar.onViewHidden();
                break;
            case 1:
                snackbar.onViewShown();
                break;
            case 2:
                snackbar.onViewHidden();
        }
    }
}
