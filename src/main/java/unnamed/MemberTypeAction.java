package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * Remove a circle or role from the chat (the member sheet's option): asks for the confirmation of its group type.
 */
public final class MemberTypeAction implements ModalIntent {
    public String memberId;
    public GroupType groupType;

    @Override
    public String toString() {
        return "MemberTypeAction(" + "memberId=" + memberId + ", groupType=" + groupType + ")";
    }
}
