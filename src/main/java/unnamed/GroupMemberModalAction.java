package unnamed;

import com.melronix.chat.presentation.model.ConfirmationDialogType;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat group members screen's modal buttons (ChatGroupMembersScreenKt.ChatGroupMembersModal), chosen by label;
 * each hands one action to callback (the screen's modal intent callback), like ChatActionTask does for the chat
 * members screen. Confirmation dialog (payload ConfirmationPayload): 1 remove/leave confirmed, 4 dismiss admin
 * confirmed, 5 make admin confirmed. Member options sheet (payload ContactDetails2): 6 and 2 view profile, 7 dismiss
 * admin and 0 make admin (each asks for its confirmation first), 3 leave.
 */
public final class GroupMemberModalAction implements Function0 {
    public final int label;
    public Object payload;
    public Function1 callback;

    public GroupMemberModalAction(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (label) {
            case 1: {
                RemoveUserFromChat action = new RemoveUserFromChat();
                action.memberId = ((ConfirmationPayload) payload).identifier;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 4: {
                ChatAdminAction action = new ChatAdminAction();
                action.memberId = ((ConfirmationPayload) payload).identifier;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 5: {
                MakeAdminAction action = new MakeAdminAction();
                action.memberId = ((ConfirmationPayload) payload).identifier;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 2:
            case 6: {
                ViewContactProfile action = new ViewContactProfile();
                action.memberId = ((ContactDetails2) payload).id;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 7:
            case 0: {
                ConfirmationDialogAction action = new ConfirmationDialogAction();
                action.memberId = ((ContactDetails2) payload).id;
                action.dialogType = label == 7 ? ConfirmationDialogType.DISMISS_CHAT_ADMIN : ConfirmationDialogType.MAKE_CHAT_ADMIN;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 3: {
                ChatNameAction action = new ChatNameAction();
                action.memberId = ((ContactDetails2) payload).id;
                VarHandle.storeStoreFence();
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("GroupMemberModalAction: no case " + label);
        }
    }
}
