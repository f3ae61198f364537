/*
 * Shows the roles reminder's confirmation dialog by passing its confirm, cancel and dismiss
 * callbacks to ConfirmDialogs.Dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The roles reminder's dialog (RolesReminderScreenKt.ModalState): ConfirmDialogs.Dialog. */
public final class ReminderDialogKt {
    /**
     * Static holder; the private constructor prevents instances.
     */
    private ReminderDialogKt() {
    }

    public static final void ReminderDialog(int changed, Composer composer, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Object modifier) {
        ConfirmDialogs.Dialog(onConfirm, onCancel, onDismiss, composer, 0);
    }
}
