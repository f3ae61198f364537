package unnamed;

import com.melronix.lists.presentation.editlistmembers.model.MembersType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Member callbacks of the list members screen (ListMembersComponentsKt), each handing an intent to onAction:
 * 8 a member row's click (MemberClickedIntent), 9 its second action (OpenChatIntent: the two member intents of
 * ListAction); in the edit-members modal: 5 the member type (EditMembersTypeSelected), 6 and 7 adding and
 * removing a member (EditMemberToggled).
 */
public final class IntentLambda implements Function1 {
    public final int label;
    public Function1 onAction;

    public IntentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (label) {
            case 5:
                onAction.invoke(new EditMembersTypeSelected((MembersType) value));
                break;
            case 6:
            case 7:
                onAction.invoke(new EditMemberToggled((Member2) value));
                break;
            case 9:
                onAction.invoke(new OpenChatIntent((Member2) value));
                break;
            default:
                onAction.invoke(new MemberClickedIntent((Member2) value));
                break;
        }
        return Unit.INSTANCE;
    }
}
