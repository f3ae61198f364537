package unnamed;

import com.melronix.chat.presentation.chatmembers.model.AddSelectedMembers;
import com.melronix.chat.presentation.chatmembers.model.ShowAllMembers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged Function0 lambdas that send one intent through a screen's intent callback, chosen by label. 15: the
 * chat members content's back handler (registered disabled by ChatMembersComponents.ChatMembersContent): the
 * list goes back to all members. 16: the chat members add-members sheet's confirm: the selected members are added.
 */
public final class IntentDispatchLambda implements Function0 {
    public final int label;
    public Function1 callback;

    public IntentDispatchLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 15:
                callback.invoke(ShowAllMembers.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(AddSelectedMembers.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntentDispatchLambda: no case " + label);
        }
    }
}
