package unnamed;

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 lambdas that dismiss a screen's modal, chosen by label: the view model drops it. 23: the chat
 * group members screen's (ChatGroupMembersScreenKt), 24: the chat members screen's (ChatMembersComponents).
 */
public final class DismissLambda implements Function0 {
    public final int label;
    public Object target;

    public DismissLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 23:
                ((ChatGroupMembersViewModel) target).dismissModal();
                return Unit.INSTANCE;
            case 24:
                ((ChatMembersViewModel) target).dismissModal();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DismissLambda: no case " + label);
        }
    }
}
