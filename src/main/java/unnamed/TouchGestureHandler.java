/*
 * Supplies per-mode touch behavior for a TouchHandler, with every method switching on the mode
 * fixed at construction. Modes 0 to 2 accept views through ViewUtils2.accepts, while any other
 * mode accepts only TouchTarget views. Every mode reports that it consumes touches and is not
 * dismissible, and in every mode the touch start and end callbacks do nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchGestureHandler implements TouchHandler {
    /**
     * Set once in the constructor. The values 0, 1 and 2 have their own cases, and any other value
     * takes the default branches.
     */
    public final int mode;

    public TouchGestureHandler(int i) {
        this.mode = i;
    }

    private final void onTouchCancel(MotionEvent motionEvent) {
    }

    private final void onTouchDown(MotionEvent motionEvent) {
    }

    private final void onTouchMove(MotionEvent motionEvent) {
    }

    private final void onTouchUp(MotionEvent motionEvent) {
    }

    private final void onFlingEvent(MotionEvent motionEvent) {
    }

    private final void onHoverEnter(MotionEvent motionEvent) {
    }

    private final void onHoverExit(MotionEvent motionEvent) {
    }

    private final void onScrollEvent(MotionEvent motionEvent) {
    }

    @Override
    public void onTouchEnded(MotionEvent motionEvent) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public void onTouchStarted(MotionEvent motionEvent) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public boolean acceptsView(View view) {
        switch (this.mode) {
            case 0:
                return ViewUtils2.accepts(view);
            case 1:
                return ViewUtils2.accepts(view);
            case 2:
                return ViewUtils2.accepts(view);
            default:
                return view instanceof TouchTarget;
        }
    }

    @Override
    public boolean consumesTouch(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public Boolean dispatchViewTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return view != null ? Boolean.valueOf(view.onTouchEvent(motionEvent)) : null;
            case 1:
                return view != null ? Boolean.valueOf(view.dispatchTouchEvent(motionEvent)) : null;
            case 2:
                return view != null ? Boolean.valueOf(view.onTouchEvent(motionEvent)) : null;
            default:
                return view != null ? Boolean.valueOf(view.onTouchEvent(motionEvent)) : null;
        }
    }

    @Override
    public Boolean handleBack(ScrollItem scrollItem) {
        switch (this.mode) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return false;
        }
    }

    @Override
    public boolean isDismissible() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean isSwipeable() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return true;
            default:
                return false;
        }
    }
}
