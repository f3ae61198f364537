package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lists modals' remembered dismiss wrapper (ListModalsKt: 2, the add-members sheet's dismiss
 * request; 17, the create-list sheet's back handler; EditListMembersModalKt: 19, the edit-members
 * sheet's dismiss request; RolesModalKt: 9, the roles sheet's back handler): runs the modal's
 * onDismiss / onBack.
 */
public final class ArgCallback implements Function0 {
    public final int label;
    public Function0 callback;

    public ArgCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
