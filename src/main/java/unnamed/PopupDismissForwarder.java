/*
 * Forwards a PopupWindow dismiss callback to the handler in delegate, which must be set before the
 * popup is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissForwarder implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        this.delegate.onDismiss();
    }

    public PopupDismissHandler delegate;
}
