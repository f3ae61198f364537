/*
 * Toggles layout suppression on the container in step with transition callbacks: resume suppresses
 * layout, pause releases it, and cancel or end release it too, with end also detaching the
 * listener.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressingTransitionListener extends TransitionCallbacks {
    public boolean transitionStarted;
    /**
     * Must be set before any callback arrives.
     */
    public ViewGroup container;

    @Override
    public final void onTransitionPause() {
        container.suppressLayout(false);
    }

    @Override
    public final void onTransitionResume() {
        container.suppressLayout(true);
    }

    @Override
    public final void onTransitionCancel(ViewTransition transition) {
        container.suppressLayout(false);
        // Setting the flag on cancel makes the later onTransitionEnd skip releasing layout a
        // second time.
        transitionStarted = true;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        if(!transitionStarted) container.suppressLayout(false);
        // Detaching here stops further callbacks to this listener.
        transition.removeListener(this);
    }
}
