package unnamed;

import com.melronix.chat.presentation.addmembers.model.MembersType;
import com.melronix.chat.presentation.addmembers.model.Tabs;
import com.melronix.chat.presentation.chatmembers.model.DeselectItem;
import com.melronix.chat.presentation.chatmembers.model.SelectMembersType;
import com.melronix.chat.presentation.chatmembers.model.SelectableItem;
import com.melronix.chat.presentation.chatmembers.model.ShowRoles;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat members add-members sheet's one-argument callbacks (ChatMembersComponents.ModalState hands them to
 * AddMembersModalKt.AddMembersModal), each sending an add-members intent through the modal intent callback:
 * 7 a tab was selected (roles load the roles, every other tab its members type of the same name), 8 a selected
 * chip was removed (its item is deselected).
 */
public final class AddMembersActionLambda implements Function1 {
    public final int label;
    public Function1 callback;

    public AddMembersActionLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (label) {
            case 7: {
                Tabs tab = (Tabs) arg;
                callback.invoke(tab == Tabs.ROLES ? ShowRoles.INSTANCE : new SelectMembersType(MembersType.valueOf(tab.name())));
                return Unit.INSTANCE;
            }
            case 8:
                callback.invoke(new DeselectItem(((SelectableItem) arg).getId()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AddMembersActionLambda: no case " + label);
        }
    }
}
