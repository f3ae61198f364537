/*
 * register attaches one listener to a view as both a pre-draw and an attach-state listener. The
 * first pre-draw removes both registrations and then runs the action; detaching removes them
 * without running it. The listener keeps the observer it registered with and refreshes it on
 * attach. When the stored observer is no longer alive, it falls back to the view's current
 * observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;

/**
 * Runs an action once, right before the next draw of a view, and then unregisters itself.
 */
public final class ViewPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Runnable action;
    public View view;
    public ViewTreeObserver viewTreeObserver;

    public ViewPreDrawRunner() {
    }

    public static void register(View view, Runnable action) {
        if (view == null) {
            // With a null view nothing is registered.
            org.json.a.a("view == null");
            return;
        }
        ViewPreDrawRunner listener = new ViewPreDrawRunner();
        listener.view = view;
        listener.viewTreeObserver = view.getViewTreeObserver();
        listener.action = action;
        // Makes the listener's fields visible before it is registered.
        VarHandle.storeStoreFence();
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.view;
        // Removal must go through a live observer, since a dead one throws.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        View watchedView = this.view;
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            watchedView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        watchedView.removeOnAttachStateChangeListener(this);
    }
}
