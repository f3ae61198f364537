package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;
import com.melronix.chat.presentation.chatmembers.model.FilterAddableMembers;
import com.melronix.chat.presentation.chatmembers.model.SelectItem;
import com.melronix.chat.presentation.chatmembers.model.SelectableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat members add-members sheet's two-argument callbacks (ChatMembersComponents.ModalState hands them to
 * AddMembersModalKt.AddMembersModal), each sending an add-members intent through the modal intent callback:
 * 2 the search (tab, query) filters the addable members, 3 a list row (item, tab) was picked and is selected on
 * that tab.
 */
public final class AddMembersPairLambda implements Function2 {
    public final int label;
    public Function1 callback;

    public AddMembersPairLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (label) {
            case 2:
                callback.invoke(new FilterAddableMembers((String) second));
                return Unit.INSTANCE;
            case 3:
                callback.invoke(new SelectItem((SelectableItem) first, (Tabs) second));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AddMembersPairLambda: no case " + label);
        }
    }
}
