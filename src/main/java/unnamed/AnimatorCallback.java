/*
 * Adapts Android animator callbacks to one of two jobs, chosen by the constructor that ran and
 * recorded in mode. In mode 1, start, end and cancel are forwarded to a ViewAnimatorListener
 * together with the stored View. In mode 0, an AnimatedTransition's runningAnimators collection is
 * kept in step: an animator is added on start, and on end it is removed from that collection and
 * from the KeyedListMap. In mode 0, cancel falls through to the adapter's default behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallback extends AnimatorListenerAdapter {

    /**
     * Set to 1 for view-listener forwarding and 0 for transition bookkeeping. Any other value
     * would take the default branches, which cast the fields as in mode 1.
     */
    public final int mode;
    public final Object receiver;
    public final Object target;

    public AnimatorCallback(ViewAnimatorListener viewPropertyAnimatorListenerAdapter, View view) {
        super();
        this.mode = 1;
        this.receiver = viewPropertyAnimatorListenerAdapter;
        this.target = view;
    }

    public AnimatorCallback(AnimatedTransition transition, KeyedListMap animatorMap) {
        super();
        // The roles of the fields differ per mode: here target holds the transition and receiver
        // holds the map, while the view constructor stores the listener in receiver and the View
        // in target.
        this.mode = 0;
        this.target = transition;
        this.receiver = animatorMap;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ViewAnimatorListener) this.receiver).onAnimationCancel((View) this.target);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                {
                    ((KeyedListMap) this.receiver).remove(animator);
                    ((AnimatedTransition) this.target).runningAnimators.remove(animator);
                    return;
                }
            default:
                ((ViewAnimatorListener) this.receiver).onAnimationEnd((View) this.target);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                {
                    ((AnimatedTransition) this.target).runningAnimators.add(animator);
                    return;
                }
            default:
                ((ViewAnimatorListener) this.receiver).onAnimationStart((View) this.target);
                return;
        }
    }
}
