/*
 * Touch handler for a refresh layout whose first child may be a ScrollView. It is always enabled,
 * never blocks touches, consumes every event and forwards dispatched events to the given view. On
 * scroll overflow it looks up the footer registered for that ScrollView and releases the drawer
 * when that footer is in state 4 and the view's scrollY is above zero.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.Iterator;

public final class ScrollViewTouchHandler
        implements TouchHandler
{

    /**
     * Both drawer and container must be set before handleScrollOverflow runs, because they are
     * read without null checks.
     */
    public ScrollFooter drawer;
    public CustomRefreshLayout container;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isTouchBlocked() {
        return false;
    }

    @Override
    public final boolean isScrollableView(View view) {
        return ViewUtils2.isScrollable(view);
    }

    @Override
    public final Boolean resolveTargetChild(ScrollItem scrollItem) {
        return null;
    }

    @Override
    public final Boolean dispatchTouchEvent(View d, MotionEvent motionEvent) {
        // Returns the view's own onTouchEvent result, or null when there is no view.
        if (d != null) {
            return d.onTouchEvent(motionEvent);
        }
        return null;
    }

    @Override
    public final boolean consumeTouch(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void handleScrollOverflow(MotionEvent motionEvent) {
        ScrollFooter scrollFooter = this.drawer;
        View child = this.container.getChildAt(0);
        ScrollView scrollView = null;
        if (child instanceof ScrollView) {
            scrollView = (ScrollView)child;
        }
        ScrollItem item = null;

        if(scrollView != null) {
            // Without a lookup or registered items, item stays null and nothing is released.
            ChildLookup lookup = scrollFooter.childLookup;
            if(lookup != null) {
                Iterable iterable = lookup.registry.itemsFor(scrollView);
                if(iterable != null) {
                     Iterator iterator = iterable.iterator();
                     // Takes the first registered item that is a ScrollFooter. Running out of
                     // items without one goes to throwNoSuchElement and returns.
                     do {
                         if (!iterator.hasNext()) {
                             IllegalStateHelper.throwNoSuchElement("Collection contains no element matching the predicate.");
                             return;
                         }
                         item = (ScrollItem) iterator.next();
                     } while(!(item instanceof ScrollFooter));
                }
            }

            // The release needs both the found footer's state to equal 4 and a positive scrollY.
            if (item != null && item.state == 4
                    && scrollView.getScrollY() > 0) {
                scrollFooter.release();
             }
        }
    }

    @Override
    public final void onTouchReleased(MotionEvent motionEvent) {
    }
}
