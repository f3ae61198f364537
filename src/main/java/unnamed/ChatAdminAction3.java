package unnamed;

import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * Confirmed removal of a role from the chat (REMOVE_ROLE_FROM_CHAT or REMOVE_OWN_ROLE); memberId is the role's id.
 */
public final class ChatAdminAction3 implements ModalIntent {
    public String memberId;
    public ConfirmationDialogType dialogType;

    @Override
    public String toString() {
        return "ChatAdminAction3(" + "memberId=" + memberId + ", dialogType=" + dialogType + ")";
    }
}
