/*
 * Feeds a menu's items to a list, taken either from the overflow items or from all visible items,
 * and hides the one item that is currently expanded. findExpandedIndex looks up that item's
 * position in overflowItems. getCount and getItem both use that position to drop one from the
 * count and skip the hidden slot. The index therefore has to be recomputed whenever the menu
 * changes, and notifyDataSetChanged does that before telling observers. getView inflates or reuses
 * a row view that must be both a ListMenuItemView and a MenuItemBinder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter2 extends BaseAdapter {

    public final MenuModel menu;

    public final boolean overflowOnly;

    public final LayoutInflater inflater;

    public final int itemLayoutRes;

    public int expandedIndex = -1;

    public boolean forceShowIcon;

    public MenuItemAdapter2(MenuModel menuModel, LayoutInflater layoutInflater, boolean z, int i) {
        this.overflowOnly = z;
        this.inflater = layoutInflater;
        this.menu = menuModel;
        this.itemLayoutRes = i;
        // The index is found here so that the first getCount and getItem calls already account for
        // the hidden item.
        findExpandedIndex();
    }

    public final void findExpandedIndex() {
        MenuModel menuModel = this.menu;
        MenuEntry expanded = menuModel.expandedItem;
        if (expanded != null) {
            // refreshItems runs before overflowItems is read, just as it does in getItem and
            // getCount.
            menuModel.refreshItems();
            ArrayList arrayList = menuModel.overflowItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Items are compared by identity, not equals.
                if (((MenuEntry) arrayList.get(i)) == expanded) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        // Reached when there is no expanded item or it is not in the overflow list, so nothing is
        // hidden.
        this.expandedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int i) {
        ArrayList arrayList;
        if (this.overflowOnly) {
            MenuModel menuModel = this.menu;
            menuModel.refreshItems();
            arrayList = menuModel.overflowItems;
        } else {
            arrayList = this.menu.getVisibleItems();
        }
        int expanded = this.expandedIndex;
        // The expanded item is hidden, so later positions shift by one.
        if (expanded >= 0 && i >= expanded) {
            i++;
        }
        // With expandedIndex 2, position 1 maps to list index 1, while positions 2 and 3 map to
        // list indices 3 and 4.
        return (MenuEntry) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList;
        if (this.overflowOnly) {
            MenuModel menuModel = this.menu;
            menuModel.refreshItems();
            arrayList = menuModel.overflowItems;
        } else {
            arrayList = this.menu.getVisibleItems();
        }
        if (this.expandedIndex < 0) {
            return arrayList.size();
        }
        // Five items with the expanded one found give a count of 4.
        return arrayList.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so they change whenever items shift.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int previousGroupId;
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).groupId;
        int previous = i - 1;
        // The first row compares its group with itself, so it never gets a divider. Later rows get
        // one only when the menu enables dividers and the group differs from the row above.
        if (previous >= 0) {
            previousGroupId = getItem(previous).groupId;
        } else {
            previousGroupId = groupId;
        }
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        // The cast means the inflated layout root must also implement MenuItemBinder, or a
        // ClassCastException is thrown.
        MenuItemBinder binder = (MenuItemBinder) view;
        // forceShowIcon is only ever switched on here; a reused view is never set back to false.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        binder.bind(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The expanded index is recomputed first so that observers reading getCount right after
        // the notification see the new hidden slot.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
