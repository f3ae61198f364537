/*
 * Window-insets listener whose behaviour is chosen by a type code, with two untyped fields
 * supplying its collaborators. Type 0 serves a ViewPager: it applies the insets to the view,
 * narrows each side to the smallest value any child leaves after getting the same insets, and
 * returns insets rebuilt from those bounds. Any other type copies a stored InsetsState and hands
 * it, with the view and insets, to an InsetsCallback.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class InsetsListener implements WindowInsetsListener {
    public final int type;
    /**
     * For type 0 this must hold a Rect, which is reused as scratch space on every call; for other
     * types it holds an InsetsCallback.
     */
    public Object first;
    /**
     * For type 0 a ViewPager, otherwise an InsetsState.
     */
    public Object second;

    public InsetsListener(int type) {
        this.type = type;
        return;
    }

    @Override
    public final WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
        WindowInsetsSnapshot result;
        switch (this.type) {
            case 0:
                ViewGroup pager = (ViewPager) this.second;
                WindowInsetsSnapshot applied = InsetsHelper.dispatchApply(view, insets);
                // Consumed insets are returned as they are, and the per-child pass is skipped.
                if (!applied.impl.isConsumed()) {
                    Rect bounds = (Rect) this.first;
                    bounds.left = applied.getLeft();
                    bounds.top = applied.getTop();
                    bounds.right = applied.getRight();
                    bounds.bottom = applied.getBottom();
                    int index = 0;
                    int childCount = pager.getChildCount();
                    while (index < childCount) {
                        WindowInsetsSnapshot childInsets = InsetsHelper.childInsets(pager.getChildAt(index), applied);
                        // Taking the minimum per side means one child using an inset lowers it for
                        // the whole pager. Example: top 50 with children leaving 0 and 50 gives 0.
                        bounds.left = Math.min(childInsets.getLeft(), bounds.left);
                        bounds.top = Math.min(childInsets.getTop(), bounds.top);
                        bounds.right = Math.min(childInsets.getRight(), bounds.right);
                        bounds.bottom = Math.min(childInsets.getBottom(), bounds.bottom);
                        index++;
                    }
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    InsetsBuilder builder = new InsetsCompatHelper(applied);
                    builder.setInsets(ViewInsets.of(left, top, right, bottom));
                    applied = builder.build();
                }
                result = applied;
                break;
            default:
                InsetsCallback callback = (InsetsCallback) this.first;
                InsetsState padding = (InsetsState) this.second;
                // A fresh copy on each call stops the callback from changing the stored state.
                InsetsState copy = new InsetsState();
                copy.left = padding.left;
                copy.top = padding.top;
                copy.right = padding.right;
                copy.bottom = padding.bottom;
                result = callback.apply(view, insets, copy);
                break;
        }
        return result;
    }
}
