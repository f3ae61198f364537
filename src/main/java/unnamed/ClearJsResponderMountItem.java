/*
 * A mount item that clears the JS responder. It sets the responder's view id to -1, lets the
 * blocking parent intercept touch events again and then drops that parent. It reports surface id
 * -1.
 */
package unnamed;

import android.view.ViewParent;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

public final class ClearJsResponderMountItem implements MountItem {
    @Override
    public final void execute(MountingContext mountingContext) {
        ResponderHandler state = mountingContext.responderHandler;
        state.currentViewId = -1;

        ViewParent viewParent = state.blockingParent;
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(false);
        }

        // The parent is cleared after the call, so a later clear finds no parent left to release.
        state.blockingParent = null;
    }

    @Override
    public final int getSurfaceId() {
        return -1;
    }

    @Override
    public final String toString() {
        return "CLEAR_JS_RESPONDER";
    }
}
