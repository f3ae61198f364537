/*
 * Routes a toolbar menu click to the activity delegate's callback as onMenuItemSelected with 0 as
 * its first argument, and returns that callback's result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public ActivityHolder activityHolder;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return activityHolder.delegate.callback.onMenuItemSelected(0, item);
    }
}
