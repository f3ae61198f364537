/*
 * A static-only helper that turns three Action callbacks into Kotlin lambdas for
 * ConfirmDialogs.Dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** The roles list's confirmation dialog (RolesListScreenKt.RolesModalState): ConfirmDialogs.Dialog over Actions. */
public final class ConfirmationModal {
    private ConfirmationModal() {
    }

    public static final void render(int changed, Composer composer, Action onConfirm, Action onCancel, Action onDismiss, Object modifier) {
        // Each wrapper calls perform and returns Unit, as Function0 requires; changed and modifier
        // go unused, and the dialog gets 0 as its flags.
        ConfirmDialogs.Dialog(() -> { onConfirm.perform(); return Unit.INSTANCE; }, () -> { onCancel.perform(); return Unit.INSTANCE; },
                () -> { onDismiss.perform(); return Unit.INSTANCE; }, composer, 0);
    }
}
