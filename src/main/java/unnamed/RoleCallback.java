package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The roles modal's role click (EditProfileComponents.ModalState, label 29): the clicked role (a RoleItem) is toggled. */
public final class RoleCallback implements Function1 {
    public final int label;
    public Function1 callback;

    public RoleCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object role) {
        this.callback.invoke(new EditProfileEvent.ModalEvent.RoleToggled(((RoleItem) role).id));
        return Unit.INSTANCE;
    }
}
