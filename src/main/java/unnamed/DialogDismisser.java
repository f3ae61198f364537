/*
 * Dismisses the dialog fragment registered under a fixed tag, but only when the module check
 * passes and that fragment is resumed.
 */
package unnamed;

import com.facebook.react.modules.dialog.DialogModule;
import androidx.fragment.app.FragmentManager;

public final class DialogDismisser
{
    public DialogModule dialogModule;
    public FragmentManager fragmentManager;
    public ModalFragment dialogFragment;

    public final void dismissDialog()
    {
        if (DialogModule.a(this.dialogModule)) {
            ModalFragment fragment = (ModalFragment) this.fragmentManager.F("com.facebook.catalyst.react.dialog.DialogModule");
            // A missing or non-resumed fragment is left alone, so a call with no dialog shown does
            // nothing.
            if (fragment != null && fragment.isResumed()) {
                fragment.dismiss();
            }
        }
    }
}
