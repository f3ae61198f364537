/*
 * Declares what a menu presenter provides: setup against a MenuModel, view updates, expanding and
 * collapsing item action views, submenu and close events, an id, a callback, and saving and
 * restoring state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface ItemMenuPresenter {
    boolean collapseItemActionView(MenuModel menu, MenuItemModel item);

    boolean expandItemActionView(MenuModel menu, MenuItemModel item);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    void onRestoreInstanceState(Parcelable state);

    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void setCallback(PresenterCallback callback);

    void updateMenuView(boolean cleared);
}
