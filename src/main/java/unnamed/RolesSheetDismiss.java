/*
 * Wraps the sheet dismissal as a no-argument callback, so both the Action and Function0 paths send
 * the same intent.
 */
package unnamed;

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The roles list's sheet dismiss (RolesListScreenKt.RolesListScreen, label 1): MembersSheetDismissed to the view model. */
public final class RolesSheetDismiss implements Action, Function0 {
    public final int label;
    /**
     * Must be assigned before perform or invoke runs; a null target throws NullPointerException.
     */
    public RolesListViewModel target;

    public RolesSheetDismiss(int label) {
        this.label = label;
    }

    @Override
    public final void perform() {
        target.onIntent(MembersSheetDismissed.INSTANCE);
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
