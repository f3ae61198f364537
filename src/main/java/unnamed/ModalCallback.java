package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The roles modal's selection change (EditProfileComponents.ModalState, label 0): the tapped chip's role (a
 * MemberItem whose url is the role id) is toggled.
 */
public final class ModalCallback implements Function1 {
    public final int label;
    public Function1 callback;

    public ModalCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object selection) {
        this.callback.invoke(new EditProfileEvent.ModalEvent.RoleToggled(((MemberItem) selection).url));
        return Unit.INSTANCE;
    }
}
