/*
 * Routes ValueAnimator updates for many unrelated targets through one listener class: the tag
 * given at construction picks a branch in onAnimationUpdate, and target, set afterwards, is cast
 * to that branch's type. Most branches copy the animated value straight onto the target as a
 * color, an alpha or a stored number, then return. A tag must be paired with a target of the
 * matching type before the animator starts, or the cast throws ClassCastException on the first
 * frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.AsyncUpdates;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed branch selector; tags outside 0 to 10 fall into the default branch, which shares the
     * case 11 code.
     */
    public final int tag;
    /**
     * Object the update is applied to; it is read on every frame, so it must be set, with the type
     * the tag expects, before updates begin.
     */
    public Object target;

    public AnimatorUpdateDispatcher(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int animTag = tag;
        Object target = this.target;
        switch (animTag) {
            default:
            // The bare getClass calls here and below act as null checks: they throw
            // NullPointerException on a null animator or animated value before any cast. In this
            // branch the animated value must be an Integer color.
            case 11: {
                VideoBufferingIndicator indicator = (VideoBufferingIndicator) target;
                int indicatorConstant = VideoBufferingIndicator.c;
                animation.getClass();
                Object animValue = animation.getAnimatedValue();
                animValue.getClass();
                indicator.setBackgroundColor((Integer) animValue);
                return;
            }
            case 10: {
                Activity activity = (Activity) target;
                animation.getClass();
                Window window = activity.getWindow();
                // Activity.getWindow can return null for an activity that is not visual, and then
                // the frame is skipped instead of failing.
                if (window != null) {
                    Object animValue = animation.getAnimatedValue();
                    animValue.getClass();
                    window.setStatusBarColor((Integer) animValue);
                }
                return;
            }
            case 9: {
                Window window = (Window) target;
                animation.getClass();
                Object animValue = animation.getAnimatedValue();
                animValue.getClass();
                window.setStatusBarColor((Integer) animValue);
                return;
            }
            case 8: {
                View flashView = (FlashOverlayView) target;
                ChatUtils.debug("ScreenFlashView",
                        "animateToFullOpacity: value = " + ((Float) animation.getAnimatedValue()).floatValue());
                flashView.setAlpha((Float) animation.getAnimatedValue());
                return;
            }
            case 7: {
                PulsingDot dot = (PulsingDot) target;
                float alpha = (Float) animation.getAnimatedValue();
                // Paint alpha is an int from 0 to 255, so the 0 to 1 float is scaled and
                // truncated: 0.5 gives 127.5, stored as 127. The unscaled float is also kept on
                // the dot.
                dot.paint.setAlpha((int) (255.0f * alpha));
                dot.alpha = alpha;
                return;
            }
            case 6: {
                com.airbnb.lottie.b lottieDrawable = (com.airbnb.lottie.b) target;
                AsyncUpdates asyncUpdates = lottieDrawable.M;
                // A null async setting counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate-only path. Otherwise the composition layer, when present, gets its
                // progress set at once from a value read off the drawable.
                if ((asyncUpdates == null ? AsyncUpdates.AUTOMATIC : asyncUpdates) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                } else {
                    LottieLayer compositionLayer = lottieDrawable.p;
                    if (compositionLayer != null) {
                        compositionLayer.setLayerProgress(lottieDrawable.b.a());
                    }
                }
                return;
            }
            case 5:
                ((FractionTracker) target).fraction = animation.getAnimatedFraction();
                return;
            case 4: {
                DrawableHolder holder = (DrawableHolder) target;
                holder.getClass();
                animation.getClass();
                Drawable drawable = (Drawable) holder.drawable;
                Object animValue = animation.getAnimatedValue();
                animValue.getClass();
                drawable.setAlpha((Integer) animValue);
                return;
            }
            case 3: {
                FadeTarget gesture = (DoubleTapDetector) target;
                float alpha = (Float) animation.getAnimatedValue();
                gesture.fadeView.setAlpha(alpha);
                return;
            }
            case 2: {
                FadeOverlay overlay = (FadeOverlay) target;
                animation.getClass();
                View view = overlay.view;
                Object animValue = animation.getAnimatedValue();
                animValue.getClass();
                view.setAlpha((Float) animValue);
                return;
            }
            case 1: {
                ProgressAnimationPlayer player = (ProgressAnimationPlayer) target;
                // Ignores the passed animation and reads the player's own animator, reshaping its
                // fraction through the player's interpolator before storing it as progress.
                player.progressState.progress = player.interpolator.getInterpolation(player.animator.getAnimatedFraction());
                return;
            }
            case 0: {
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                int timeBarConstant = DefaultTimeBar.P;
                // Stores the animated Float on the time bar, then invalidates it so the next draw
                // picks the value up.
                timeBar.F = (Float) animation.getAnimatedValue();
                timeBar.invalidate(timeBar.a);
                return;
            }
        }
    }
}
