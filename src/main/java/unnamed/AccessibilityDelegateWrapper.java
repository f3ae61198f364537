/*
 * Adapts the platform View.AccessibilityDelegate callbacks onto a separate handler object held in
 * delegate, so the handler sees each accessibility request for a view. Most callbacks pass through
 * unchanged. The node-provider result is unwrapped from a holder. Node-info setup first copies
 * per-view compat attributes into the node, then lets the handler fill it, then appends actions
 * stored in a view tag. delegate must be set before the platform calls in, since every method here
 * dereferences it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.melronix.messenger.R;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {

    /**
     * Receiver of every forwarded call; no null check is made on it anywhere in this class.
     */
    public AccessibilityDelegateHandler delegate;

    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // The handler answers with a holder rather than a platform provider; its target is cast
        // back, and a null holder means the view has no custom provider.
        MultiTypeHolder holder = delegate.getAccessibilityNodeProvider(view);
        if (holder != null) {
            return (AccessibilityNodeProvider)holder.target;
        }
        else {
            return null;
        }
    }

    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(view, event);
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        // Wrapping first lets the handler work on the compat view of the very node the platform
        // passed in.
        NodeInfoCompat nodeInfo = NodeInfoCompat.wrap(info);
        WeakHashMap weakhashmap = ViewCompatRegistry.registry;
        // Screen-reader focusability, heading, pane title and state description are copied from
        // the view before the handler runs, so the handler can still overwrite any of them.
        boolean flag = ViewAccessibilityCompat.isScreenReaderFocusable(view);
        AccessibilityNodeInfo wrapped = nodeInfo.info;
        wrapped.setScreenReaderFocusable(flag);
        wrapped.setHeading(Boolean.valueOf(ViewAccessibilityCompat.isAccessibilityHeading(view)));
        wrapped.setPaneTitle((CharSequence)ViewAccessibilityCompat.getAccessibilityPaneTitle(view));
        wrapped.setStateDescription((CharSequence)ViewStateDescriptionCompat.getStateDescription(view));
        delegate.onInitializeAccessibilityNodeInfo(nodeInfo, view);
        info.getText();
        // Actions attached to the view under this tag are added after the handler, on top of
        // whatever it set; a missing tag is treated as an empty list.
        List actions = (List)view.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < actions.size(); i++) {
            nodeInfo.addAction((NodeAction)actions.get(i));
        }

    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(view, event);
    }

    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewgroup, View view, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(viewgroup, view, event);
    }

    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return delegate.performAccessibilityAction(view, i, bundle);
    }

    public final void sendAccessibilityEvent(View view, int i) {
        delegate.sendAccessibilityEvent(view, i);
    }

    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(view, event);
    }
}
