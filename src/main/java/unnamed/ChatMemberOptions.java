package unnamed;

import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent;
import com.melronix.chat.presentation.model.MemberType;

/**
 * Builds the options sheet's modal (ContactDetails) for a member row of the chat members screen, as the first
 * commit's popup intent did (ChatMembersViewModelOnIntent5): admin flags of the member and of the current user from
 * the chat's admin ids, leave/edit rights from the chat, the current user, and the member's kind (bots by their
 * type, everyone else as a user: the members list carries no circle or role kind).
 */
public final class ChatMemberOptions {
    private ChatMemberOptions() {
    }

    public static ContactDetails of(MemberUiModel member, ChatMembersContent content) {
        ContactDetails details = new ContactDetails();
        details.id = member.getId();
        details.name = member.getName();
        details.subtitle = member.getPosition().isEmpty() ? null : member.getPosition();
        details.isAdmin = content.getAdmins().contains(member.getId());
        details.canLeaveChat = content.getAllowLeaveConversation();
        details.canEditMembers = content.getAllowInviteMembers();
        details.thisMemberAdmin = content.getAdmins().contains(content.getCurrentUser().getId());
        details.thisMember = content.getCurrentUser();
        details.type = member.getType() instanceof com.melronix.inbox.presentation.onetoone.viewmodel.MemberOrgAdmins.Bot ? MemberType.BOT : MemberType.USER;
        details.groupType = null;
        return details;
    }
}
