/*
 * Builds horizontal slide animations that move views along translationX over 300 milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideAnimationBuilder {
    public View leavingView;
    public View enteringView;
    public AnimatorSet currentAnimator;
    public long startDelay;
    public boolean playSingle;
    public boolean isActive;

    public final AnimatorSet createSlideAnimation(View leaving, View entering, boolean directionA) {
        // When directionA is true, the view slides to 0, its resting place. When false, it slides
        // right by its own width; for example, a view 400 pixels wide goes to 400.
        float target = directionA ? 0.0f : leaving.getWidth();
        ObjectAnimator exitAnim = ObjectAnimator.ofFloat(leaving, "translationX", target);
        AnimatorSet set = new AnimatorSet();
        // With playSingle, only the leaving view moves.
        if (playSingle) {
            set.play(exitAnim);
        } else {
            float target2 = directionA ? 0.0f : entering.getWidth();
            set.playTogether(exitAnim, ObjectAnimator.ofFloat(entering, "translationX", target2));
        }
        set.setDuration(300L);
        // The start delay is applied only in the false direction.
        if (!directionA) {
            set.setStartDelay(startDelay);
        }
        return set;
    }
}
