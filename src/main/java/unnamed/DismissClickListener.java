package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only dismisses its dialog (label 8: UserSessionsActivity's cancel).
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int label;

    public DismissClickListener(int label) {
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
