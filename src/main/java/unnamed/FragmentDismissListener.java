/*
 * Passes a dialog dismissal on to the fragment's onDismiss. It hands over the fragment's own
 * mDialog rather than the DialogInterface it received, and does nothing once that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.i fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.fragment.mDialog != null) {
            androidx.fragment.app.i dialogFragment = this.fragment;
            Dialog dialog = dialogFragment.mDialog;
            dialogFragment.onDismiss(dialog);
        }
    }

    public FragmentDismissListener(androidx.fragment.app.i fragment) {
        this.fragment = fragment;
    }
}
