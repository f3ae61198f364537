/*
 * Touch policy for swipe gestures. The drag, intercept and swipe-enabled queries always answer
 * true, and view swipeability is delegated to ViewUtils2.canSwipe. An item qualifies when its size
 * is positive and it is not a ScrollFooter. A down event disables swipeView, feeds gestureDetector
 * and records the touch point; the up event resets gestureDetector when the movement stayed small.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchHandler implements TouchHandler {
    public int touchSlop;
    public GestureTracker gestureDetector;
    public float downX;
    public float downY;
    public ScrollFooter swipeView;

    @Override
    public final Boolean dispatchViewTouch(View view, MotionEvent event) {
        // With no view there is nothing to dispatch to, so the result is null rather than a
        // Boolean.
        if (view != null) {
            return view.onTouchEvent(event);
        }
        return null;
    }

    @Override
    public final boolean isDragEnabled() {
        return true;
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isViewSwipeable(View view) {
        return ViewUtils2.canSwipe(view);
    }

    @Override
    public final Boolean isSwipeAllowed(ScrollItem item) {
        // Throws NullPointerException on a null item. An item with size 0 is refused, and so is
        // any ScrollFooter.
        item.getClass();
        return Boolean.valueOf(item.size > 0 && !(item instanceof ScrollFooter));
    }

    @Override
    public final void onTouchDown(MotionEvent event) {
        swipeView.setEnabled(false);
        gestureDetector.onTouchEvent(event);
        downX = event.getX();
        downY = event.getY();
    }

    @Override
    public final void onTouchUp(MotionEvent event) {
        float deltaX = event.getX() - downX;
        float deltaY = event.getY() - downY;

        float distanceSquared = deltaX * deltaX + deltaY * deltaY;

        // The squared distance is compared directly with touchSlop. A move of (3, 4) gives 25, so
        // with a touchSlop of 30 the tracker is reset.
        if (distanceSquared < touchSlop) {
            gestureDetector.reset();
        }
    }
}
