/*
 * Holds a chat's title and three boolean flags, and builds equals, hashCode and toString from all
 * four fields.
 */
package unnamed;

public final class ChatInfo2 {
    public String chatTitle;

    public boolean
            canLeaveChat,
            canEditMembers,
            isFederated;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChatInfo2) {
            ChatInfo2 info = (ChatInfo2) other;
            // chatTitle must not be null, here or in hashCode, or a NullPointerException is
            // thrown; two instances are equal only when the title and all three flags match.
            return chatTitle.equals(info.chatTitle) && canLeaveChat == info.canLeaveChat
                    && canEditMembers == info.canEditMembers && isFederated == info.isFederated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the title's hash times 31 with canLeaveChat and then canEditMembers through
        // hashBoolean using factor 31, and adds isFederated's hash last; equal objects therefore
        // hash alike.
        int result = ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(chatTitle.hashCode() * 31, 31, canLeaveChat), 31, canEditMembers);
        return Boolean.hashCode(isFederated) + result;
    }

    @Override
    public final String toString() {
        return "ChatInfo(chatTitle=" + chatTitle + ", canLeaveChat=" + canLeaveChat + ", canEditMembers=" + canEditMembers + ", isFederated=" + isFederated + ")";
    }
}
