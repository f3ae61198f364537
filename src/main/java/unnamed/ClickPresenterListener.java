/*
 * Click listener that forwards a dialog button tap to the callback of a ConfirmDialogFragment.
 * Kind 0 calls onPositiveClick and any other kind calls onNegativeClick. The presenter field must
 * be set before a click arrives, because onClick reads its callback without a null check on the
 * fragment. A null callback makes the click do nothing.
 */
package unnamed;

import android.view.View;

public final class ClickPresenterListener
        implements View.OnClickListener {

    public final int kind;
    public ConfirmDialogFragment presenter;

    public ClickPresenterListener(int kind) {
        this.kind = kind;

    }


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ConfirmDialogFragment fragment = this.presenter;

        switch (kind) {
            case 0: {
                ConfirmDialogCallback callback;
                callback = fragment.callback;
                if (callback != null) {
                    callback.onPositiveClick();
                }
                break;
            }
            default: {
                ConfirmDialogCallback callback;
                callback = fragment.callback;
                if (callback != null) {
                    callback.onNegativeClick();
                    break;
                }
            }
        }
    }
}
