/*
 * Adapts an ExploreHelper to a node-provider interface for the virtual children of one host view.
 * Node lookups copy the helper's node info, focus lookups read the focus ids the helper stores,
 * and commands either go to the real host view or update those ids and send accessibility events.
 * The helper's accessibilityFocusedId and keyboardFocusedId are the shared state, with
 * Integer.MIN_VALUE meaning that no virtual view holds that kind of focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class AccessibilityHelperProvider extends MultiTypeHolder {
    public final ExploreHelper helper;

    public AccessibilityHelperProvider(ExploreHelper exploreHelper) {
        super(3);
        this.helper = exploreHelper;
    }

    @Override
    public final NodeInfoWrapper getTabAt(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy, so the caller gets its own node
        // rather than the one held in the helper's wrapper.
        return NodeInfoWrapper.wrap(AccessibilityNodeInfo.obtain(helper.createNodeInfo(virtualViewId).info));
    }

    @Override
    public final NodeInfoWrapper getItemAt(int focus) {
        ExploreHelper exploreHelper = this.helper;
        int virtualViewId;
        // The value 2 matches AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other value, such as
        // FOCUS_INPUT (1), reads the keyboard focus id.
        if (focus == 2) {
            virtualViewId = exploreHelper.accessibilityFocusedId;
        } else {
            virtualViewId = exploreHelper.keyboardFocusedId;
        }
        // Integer.MIN_VALUE marks "no focused virtual view", so the caller gets null instead of a
        // node.
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        } else {
            return getTabAt(virtualViewId);
        }
    }

    @Override
    public final boolean onPerformCommand(int virtualViewId, int action, Bundle arguments) {
        ExploreHelper helper = this.helper;
        View view = helper.hostView;

        // The id -1 addresses the host view itself, so the action goes to the real View and not to
        // a virtual child.
        if (virtualViewId == -1) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            return view.performAccessibilityAction(action, arguments);
        }

        // The action ids follow AccessibilityNodeInfo: 1 is ACTION_FOCUS, 2 ACTION_CLEAR_FOCUS, 64
        // ACTION_ACCESSIBILITY_FOCUS and 128 ACTION_CLEAR_ACCESSIBILITY_FOCUS.
        if (action == 1) {
            return helper.requestKeyboardFocus(virtualViewId);
        }
        if (action != 2) {
            if (action == 64) {
                AccessibilityManager accessibilityManager = helper.accessibilityManager;

                // Accessibility focus is granted only while touch exploration is on; if it is off,
                // or this view already holds focus, the method falls through to return false.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    int i = helper.accessibilityFocusedId;
                    if (i != virtualViewId) {
                        // The previous holder loses focus first and gets event 65536
                        // (TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED), so at most one virtual view
                        // holds focus at a time.
                        if (i != Integer.MIN_VALUE) {
                            helper.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            helper.sendEvent(i, 65536);
                        }

                        helper.accessibilityFocusedId = virtualViewId;
                        view.invalidate();
                        // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED; invalidate() on the line
                        // before makes the host redraw its focus highlight.
                        helper.sendEvent(virtualViewId, 32768);
                        return true;
                    }
                }

                return false;
            } else if (action != 128) {
                // Every other action id is handed to the helper's own performAction for that
                // virtual view.
                return helper.performAction(virtualViewId, action);
            } else {
                // Clearing succeeds only for the view that holds accessibility focus; for any
                // other id nothing changes and false is returned.
                if (helper.accessibilityFocusedId == virtualViewId) {
                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    helper.sendEvent(virtualViewId, 65536);

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return helper.clearKeyboardFocus(virtualViewId);
        }
    }
}
