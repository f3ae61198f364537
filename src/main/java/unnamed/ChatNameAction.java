package unnamed;


import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * Leave the chat (the current user's own member sheet): asks for the leave confirmation; memberId is the current user's id.
 */
public final class ChatNameAction implements ModalIntent {
    public String memberId;

    @Override
    public String toString() {
        return "ChatNameAction(" + "memberId=" + memberId + ")";
    }
}
