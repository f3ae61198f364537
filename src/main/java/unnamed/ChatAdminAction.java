package unnamed;


import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * Confirmed dismissal of a chat admin (DISMISS_CHAT_ADMIN); memberId is the admin's id.
 */
public final class ChatAdminAction implements ModalIntent {
    public String memberId;

    @Override
    public String toString() {
        return "ChatAdminAction(" + "memberId=" + memberId + ")";
    }
}
