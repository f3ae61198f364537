package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Remembered click handlers of the list-members action sheet (ListMembersComponentsKt.ModalState),
 * built as new OptionClickLambda(label) with the sheet's state and the screen's onIntent: 0 "send
 * message" and 1 "view profile" of a person (MemberOptions), 2 "view members" of a circle or role
 * (GroupOptions). The router opens the chat, the profile, or the circle's/role's members.
 */
public final class OptionClickLambda implements Function0 {
    public final int label;
    public Object state;
    public Function1 onAction;

    public OptionClickLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                this.onAction.invoke(new MenuChatIntent(((MemberOptions) this.state).member));
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(new MenuProfileIntent(((MemberOptions) this.state).member));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new OpenMemberIntent(((GroupOptions) this.state).member));
                return Unit.INSTANCE;
        }
    }
}
