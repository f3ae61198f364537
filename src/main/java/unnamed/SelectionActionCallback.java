/*
 * Adapts a floating action mode to a SelectionDelegate. The delegate fills the menu on create and
 * prepare, supplies the bounds used to place the toolbar, and has its resource closed when the
 * mode ends. The mode starts only if the delegate adds at least one menu item.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class SelectionActionCallback extends ActionMode.Callback2 {
    public SelectionDelegate delegate;

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        // Clicks are not handled here: returning false leaves the event unconsumed, and getClass
        // only makes a null delegate fail at once.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.delegate.prepareMenu(menu);
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.resource.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        Bounds bounds = (Bounds) this.delegate.rectProvider.invoke();
        // The provider's float bounds are rounded to whole pixels, for example a left of 10.6
        // becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.prepareMenu(menu);
    }
}
