/*
 * An accessibility delegate whose behavior is set by the mode passed at construction, and each
 * override switches on it. Mode 4 makes a NestedScrollView report as a ScrollView, with scroll
 * state and page-sized scroll actions. Mode 5 sets the class name from a React accessibility role.
 * Other modes run the wrapped delegate's node setup and then drop the parent, clear scrollability
 * or hide the node.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.facebook.react.uimanager.ReactAccessibilityDelegate;
import com.melronix.messenger.R;

import java.util.WeakHashMap;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int mode;

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (mode) {
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                // Mode 4 requires a NestedScrollView, and any other view makes this cast throw
                // ClassCastException.
                NestedScrollView scrollView = (NestedScrollView) view;
                event.setClassName(ScrollView.class.getName());
                // The event is scrollable only when there is content to scroll, that is, when the
                // scroll range is above 0.
                event.setScrollable(scrollView.getScrollRange() > 0);
                event.setScrollX(scrollView.getScrollX());
                event.setScrollY(scrollView.getScrollY());
                event.setMaxScrollX(scrollView.getScrollX());
                event.setMaxScrollY(scrollView.getScrollRange());
                break;
            case 5:
                view.getClass();
                event.getClass();
                super.onInitializeAccessibilityEvent(view, event);
                // The role is read from the view's accessibility_role tag. A missing tag, or one
                // of another type, leaves the class name the superclass set.
                Object tag = view.getTag(R.id.accessibility_role);
                if (tag instanceof ReactAccessibilityDelegate.AccessibilityRole) {
                    ReactAccessibilityDelegate.AccessibilityRole role = (ReactAccessibilityDelegate.AccessibilityRole) tag;
                    event.setClassName(ReactAccessibilityDelegate.AccessibilityRole.c(role));
                }
                break;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                break;
        }
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoWrapper nodeInfoWrapper, View view) {
        int mode = this.mode;
        // Node info goes straight to the wrapped platform delegate, and each mode then edits the
        // result.
        View.AccessibilityDelegate delegate = this.delegate;
        switch (mode) {
            case 0:
                AccessibilityNodeInfo info = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                WeakHashMap tagMap = ViewCompatHolder.TAG_MAP;
                int importance = view.getImportantForAccessibility();
                // Only importance values 4 and 2 go on to drop the parent. Any other value returns
                // with the node as the delegate left it.
                if (importance != 4) {
                    importance = view.getImportantForAccessibility();
                    if (importance != 2) {
                        return;
                    }
                }
                nodeInfoWrapper.parentVirtualId = -1;
                info.setParent(null);
                break;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper.info);
                nodeInfoWrapper.setParent(null);
                break;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper.info);
                nodeInfoWrapper.setScrollable(false);
                break;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper.info);
                nodeInfoWrapper.setParent(null);
                break;
            case 4:
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper.info);
                NestedScrollView scrollView = (NestedScrollView) view;
                nodeInfoWrapper.setClassName(ScrollView.class.getName());
                // A disabled view, or one with nothing to scroll, gets no scroll state or actions.
                // Up actions need scrollY above 0, and down actions need scrollY below the range.
                // At scrollY 0 with range 500, only the down pair is added.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfoWrapper.setScrollable(true);
                        if (scrollView.getScrollY() > 0) {
                            nodeInfoWrapper.addAction(ActionCompat.SCROLL_UP);
                            nodeInfoWrapper.addAction(ActionCompat.PAGE_UP);
                        }
                        if (scrollView.getScrollY() < scrollRange) {
                            nodeInfoWrapper.addAction(ActionCompat.SCROLL_DOWN);
                            nodeInfoWrapper.addAction(ActionCompat.PAGE_DOWN);
                        }
                    }
                }
                break;
            case 5:
                view.getClass();
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoWrapper.info);
                // Here the role comes from AccessibilityRole.b(view) instead of the tag. A null
                // result keeps the delegate's class name.
                ReactAccessibilityDelegate.AccessibilityRole role = ReactAccessibilityDelegate.AccessibilityRole.b(view);
                if (role != null) {
                    nodeInfoWrapper.setClassName(ReactAccessibilityDelegate.AccessibilityRole.c(role));
                    break;
                }
                break;
            default:
                AccessibilityNodeInfo info2 = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, info2);
                // Any mode not listed, such as 6, hides the node from the user.
                info2.setVisibleToUser(false);
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View view, int actionId, Bundle bundle) {
        switch (this.mode) {
            case 4:
                // The superclass gets the action first. Mode 4 scrolls by a page itself only when
                // the superclass does not handle it.
                if (!super.performAccessibilityAction(view, actionId, bundle)) {
                    NestedScrollView scrollView = (NestedScrollView) view;
                    if (scrollView.isEnabled()) {
                        int visibleHeight = scrollView.getHeight();
                        Rect rect = new Rect();
                        // The visible rect height is used only when the view has no transform and
                        // is at least partly on screen. Otherwise the full height is the page
                        // size.
                        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                            visibleHeight = rect.height();
                        }

                        // 8192 scrolls backward, 4096 scrolls forward
                        if (actionId == 8192 || actionId == android.R.id.accessibilityActionScrollUp) {
                            // A page is the visible height less padding: height 800 with padding
                            // 20 and 30 gives 750. From scrollY 500, the target is max(500 - 750,
                            // 0) = 0, so o gets a dy of -500.
                            int delta = visibleHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                            int newScrollY = Math.max(scrollView.getScrollY() - delta, 0);
                            if (newScrollY != scrollView.getScrollY()) {
                                scrollView.o(0 - scrollView.getScrollX(), newScrollY - scrollView.getScrollY(), true);
                                return true;
                            }
                        } else if (actionId == 4096 || actionId == android.R.id.accessibilityActionScrollDown) {
                            int delta = visibleHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                            // From scrollY 500 with range 2000 and a page of 750, the target is
                            // 1250. At scrollY 2000, the target stays 2000 and no scroll happens.
                            int newScrollY = Math.min(scrollView.getScrollY() + delta, scrollView.getScrollRange());
                            if (newScrollY != scrollView.getScrollY()) {
                                scrollView.o(0 - scrollView.getScrollX(), newScrollY - scrollView.getScrollY(), true);
                                return true;
                            }
                        }
                    }
                    // Returns false when the view is disabled, when it is already at the edge in
                    // the chosen direction, or for any other action id.
                    return false;
                }
                return true;
            default:
                return super.performAccessibilityAction(view, actionId, bundle);
        }
    }

    public ViewAccessibilityDelegate(int i) {
        super();
        this.mode = i;
    }
}
