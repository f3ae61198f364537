/*
 * A mutable record grouping a view with its transition name, values, window id, transition set and
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionHolder {
    public View view;
    public String transitionName;
    public TransitionValues transitionState;
    public WindowId windowId;
    public TransitionSet transitionSet;
    public Animator animator;
}
