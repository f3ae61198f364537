package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Wraps support menu items as framework MenuItems, one wrapper per item (appcompat's menu wrapper).
 */
public class MenuWrapper {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItems;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * A support item gets its cached wrapper, created on first use; any other item is returned as it is.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (menuItems == null) {
            menuItems = new SimpleArrayMap<>();
        }
        MenuItem wrapper = menuItems.get(supportMenuItem);
        if (wrapper == null) {
            wrapper = new MenuItemWrapperICS(context, supportMenuItem);
            menuItems.put(supportMenuItem, wrapper);
        }
        return wrapper;
    }
}
