package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * View members of a circle or role of the chat: opens the group screen of memberId (the group's id).
 */
public final class GroupTypeAction implements ModalIntent {
    public String memberId;
    public GroupType groupType;

    @Override
    public String toString() {
        return "GroupTypeAction(" + "memberId=" + memberId + ", groupType=" + groupType + ")";
    }
}
