/*
 * Click listener for a UserActionsDrawerFragment's buttons. A view click asks the fragment's
 * actionHandler to open choice 1, 2 or 3 for mOpId 0, 1 or any other value, then dismisses the
 * fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Must be set before a view click, which reads it without a null check.
     */
    public UserActionsDrawerFragment fragment;
    /**
     * Picks the choice and is fixed at construction.
     */
    public final int mOpId;

    public DialogButtonListener(int n) {
        this.mOpId = n;
    }

    @Override
    public final void onClick(View view) {
        UserActionsDrawerFragment dialog = this.fragment;
        switch (this.mOpId) {
            case 0: {
                EventBus handler = dialog.actionHandler;
                // Without a handler no choice opens, but the fragment still closes.
                if (handler != null) {
                    handler.openActionForChoice(1);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                EventBus handler = dialog.actionHandler;
                if (handler != null) {
                    handler.openActionForChoice(2);
                }
                dialog.dismiss();
                return;
            }
            default: {
                EventBus handler = dialog.actionHandler;
                if (handler != null) {
                    handler.openActionForChoice(3);
                }
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * As an alert dialog's button (kind 4, the OK of an information dialog) it only closes the
     * dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
