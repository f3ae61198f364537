package unnamed;

import android.view.View;

/**
 * One listener class for three dialog buttons: mOpId 0 sends option 1, mOpId 1 sends option 2, and
 * any other value sends option 3.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public ChoiceDialog actionCallback;
    public final int mOpId;

    public DialogButtonListener(int n) {
        this.mOpId = n;
    }

    @Override
    public final void onClick(View view) {
        ChoiceDialog dialog = this.actionCallback;
        switch (this.mOpId) {
            case 0: {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                OptionHandler handler = dialog.listener;
                if (handler != null) {
                    handler.onOptionSelected(1);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                OptionHandler handler = dialog.listener;
                if (handler != null) {
                    handler.onOptionSelected(2);
                }
                dialog.dismiss();
                return;
            }
            default: {
                OptionHandler handler = dialog.listener;
                if (handler != null) {
                    handler.onOptionSelected(3);
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
