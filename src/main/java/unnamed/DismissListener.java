/*
 * Popup dismissal listener whose reaction depends on `variant` and on the kind of object stored in
 * `target`. Variant 0 calls `b()` on its target. Variant 1 clears the target's `c` and, when the
 * target's `d` handler is set, notifies it. Every other variant clears the target's `a`. `target`
 * must hold the type matching the variant, or the cast throws `ClassCastException`.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int variant;
    public Object target;

    public DismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onDismiss() {
        switch (this.variant) {
            case 0:
                ((com.giphy.sdk.ui.views.a) this.target).b();
                break;
            case 1:
                com.giphy.sdk.ui.views.c view = (com.giphy.sdk.ui.views.c) this.target;
                view.c = null;
                // A missing handler is allowed; the field is still cleared before the null check.
                DismissHandler dismissHandler = view.d;
                if (dismissHandler != null) {
                    dismissHandler.notifyDismissed();
                }
                break;
            default:
                ((com.giphy.sdk.ui.views.i) this.target).a = null;
                break;
        }
    }
}
