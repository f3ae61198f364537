package unnamed;

/**
 * A reader of a chat's last message as ChatFragment's read receipts list it (DispatchRunnable6 case 17): the
 * user's id and full name.
 */
public final class ChatMemberInfo {
    public String userId;
    public String fullName;

    @Override
    public String toString() {
        return "ChatMemberInfo(userId=" + userId + ", fullName=" + fullName + ")";
    }
}
