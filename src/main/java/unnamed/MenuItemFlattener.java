/*
 * Flattens a menu into a single list for display. Plain items go in directly. Each item with a
 * submenu goes in followed by its children, with EmptyMenuItem separators around the group. Counts
 * of items, visible items and visible top-level leaves are rebuilt from zero on each call to
 * notifyDataSetChanged.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemFlattener {
    public ArrayList items;
    public MenuModel menu;
    public int itemCount;
    public int visibleCount;
    public int visibleLeafCount;

    public final MenuItem getItem(int i) {
        return (MenuItem) this.items.get(i);
    }

    /**
     * Example: for visible items A, S with children x and y, then B, the list becomes A,
     * separator, S, x, y, separator, B, with itemCount 4, visibleCount 4 and visibleLeafCount 2;
     * submenu headers are not counted.
     */
    public final void notifyDataSetChanged() {
        MenuModel menuBuilder = this.menu;
        ArrayList arrayList = this.items;
        arrayList.clear();
        this.itemCount = 0;
        this.visibleCount = 0;
        this.visibleLeafCount = 0;
        for (int i = 0; i < menuBuilder.items.size(); i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a submenu only if something precedes it, that entry is
                // not already a separator, and the submenu is visible.
                if (!arrayList.isEmpty() && !(ListUtils.fromEnd(1, arrayList) instanceof EmptyMenuItem) && item.isVisible()) {
                    arrayList.add(new EmptyMenuItem());
                }
                arrayList.add(item);
                Menu subMenu = item.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem item2 = subMenu.getItem(i2);
                    if (!item.isVisible()) {
                        // A hidden submenu header hides its children, and this is set on the child
                        // items themselves.
                        item2.setVisible(false);
                    }
                    arrayList.add(item2);
                    this.itemCount++;
                    if (item2.isVisible()) {
                        this.visibleCount++;
                    }
                }
                arrayList.add(new EmptyMenuItem());
            } else {
                arrayList.add(item);
                this.itemCount++;
                if (item.isVisible()) {
                    this.visibleCount++;
                    this.visibleLeafCount++;
                }
            }
        }
        // Drops a trailing separator, for example when the menu ends with a submenu.
        if (!arrayList.isEmpty() && (ListUtils.fromEnd(1, arrayList) instanceof EmptyMenuItem)) {
            arrayList.remove(arrayList.size() - 1);
        }
    }
}
