/*
 * List adapter over a menu's visible items that hides the expanded item. selectedIndex holds that
 * item's position in visibleItems, or -1 when there is none, and both getCount and getItem shift
 * around it. For example, visible items A, B, C with B expanded give selectedIndex 1 and a count
 * of 2, with position 0 mapped to A and position 1 to C.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melronix.messenger.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
   public final MenuListPresenter presenter;
   /**
    * Recomputed by the constructor and by notifyDataSetChanged, so the count is right before first
    * use and after every change.
    */
   public int selectedIndex = -1;

   public MenuItemAdapter(MenuListPresenter presenter) {
      this.presenter = presenter;
      this.updateSelection();
   }

   /**
    * Refreshes the visible items and searches them by identity, not equals. With no expanded item,
    * or no match, the index is reset to -1.
    */
   public final void updateSelection() {
      MenuModel menu = this.presenter.menu;
      MenuItemModel expandedItem = menu.expandedItem;
      if (expandedItem != null) {
         menu.refreshVisibleItems();
         ArrayList items = menu.visibleItems;
         int size = items.size();

         for(int i = 0; i < size; ++i) {
            if ((MenuItemModel)items.get(i) == expandedItem) {
               this.selectedIndex = i;
               return;
            }
         }
      }

      this.selectedIndex = -1;
   }

   @Override
   public final MenuItemModel getItem(int position) {
      MenuListPresenter presenter = this.presenter;
      MenuModel menu = presenter.menu;
      // visibleItems is refreshed before each read so positions match the menu's current state.
      menu.refreshVisibleItems();
      ArrayList items = menu.visibleItems;
      presenter.getClass();
      int selectedIndex = this.selectedIndex;
      // the expanded item is skipped
      return (MenuItemModel)items.get(selectedIndex >= 0 && position >= selectedIndex ? position + 1 : position);
   }

   @Override
   public final int getCount() {
      MenuListPresenter presenter = this.presenter;
      MenuModel menu = presenter.menu;
      menu.refreshVisibleItems();
      int size = menu.visibleItems.size();
      presenter.getClass();
      return this.selectedIndex < 0 ? size : size - 1;
   }

   @Override
   public final long getItemId(int position) {
      // The id is simply the position, so ids do not stay with an item when the list changes.
      return (long)position;
   }

   @Override
   public final View getView(int position, View view, ViewGroup group) {
      // A recycled row is rebound as is, and a new row is inflated only when none is passed in.
      if (view == null) {
         view = this.presenter.inflater.inflate(R.layout.abc_list_menu_item_layout, group, false);
      }

      ((MenuItemView)view).bind(this.getItem(position));
      return view;
   }

   @Override
   public final void notifyDataSetChanged() {
      // The index is updated before observers are notified, so they read the new count and
      // positions.
      this.updateSelection();
      super.notifyDataSetChanged();
   }
}
