/*
 * Content frame layout that gives its host listener the first chance at key events. It closes the
 * host's panel 0 when a press starts outside the layout's bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class KeyInterceptFrameLayout extends ContentFrameLayout {
    public final StateListener host;

    public KeyInterceptFrameLayout(StateListener stateListener, ThemedContext context) {
        super(context);
        this.host = stateListener;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Normal dispatch runs only when the host does not consume the key.
        return this.host.dispatchKey(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested. With width 100, a
        // press at x=106 closes the panel, while x=105 does not.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds (with a 5px margin) closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                StateListener stateListener = this.host;
                stateListener.closePanel(stateListener.getPanel(0), true);
                // Returning true intercepts the gesture, so child views do not handle it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(NodeTraversal.loadDrawable(getContext(), i));
    }
}
