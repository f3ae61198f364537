/*
 * Groups a menu popup window with its anchor and gravity.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;

public final class PopupHolder {
  public PopupAnchor anchor;
  public MenuPopupWindow popupWindow;
  public int gravity;
}
