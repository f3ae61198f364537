package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The role picker's confirm button (RolesScreenContent, kind 4): submits when the selection differs from
 * the roles the picker opened with, else only dismisses; the search query is cleared either way.
 */
public final class ConfirmRolesAction implements Function0 {
    public final int kind;
    public List roles;
    public Function0 onSubmit;
    public Function0 onDismiss;
    public MutableState searchQuery;
    public MutableState sheetState;

    public ConfirmRolesAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.searchQuery.setValue("");
        if (this.roles != null && this.roles.equals(this.sheetState.getValue())) {
            this.onDismiss.invoke();
        } else {
            this.onSubmit.invoke();
        }
        return Unit.INSTANCE;
    }
}
