package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the roles list's modals (RolesListScreenKt.RolesModalState; modal states RolesListViewModel does
 * not produce yet), each handing a MembersSheetIntent to target: confirmation dialog 6 confirm
 * (MembersSheetConfirmed), 7 cancel (MembersSheetDismissed); role selection 0 a pick (MemberClicked), 1 a long
 * press (MemberLongClicked), 8 confirm (MembersSheetConfirmed).
 */
public final class RolesModalAction implements Action, Function0, Function1 {
    public final int label;
    public Function1 target;

    public RolesModalAction(int label) {
        this.label = label;
    }

    @Override
    public final void perform() {
        target.invoke(label == 7 ? MembersSheetDismissed.INSTANCE : MembersSheetConfirmed.INSTANCE);
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        target.invoke(label == 1 ? new MemberLongClicked(value) : new MemberClicked(value));
        return Unit.INSTANCE;
    }
}
