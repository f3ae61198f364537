/*
 * Value object that identifies a message attachment by chat id, message id and attachment id.
 * Equality, hashing and the text form all use the three fields.
 */
package unnamed;

public final class ChatToForwardSelected implements MediaIntent {
    public String chatId;
    public String messageId;
    public long attachmentId;

    @Override
    public final boolean equals(Object other) {
        // chatId and messageId must be non-null, since equals and hashCode call methods on them.
        if (this != other) {
            if (other instanceof ChatToForwardSelected) {
                ChatToForwardSelected selected = (ChatToForwardSelected) other;
                if (chatId.equals(selected.chatId) && messageId.equals(selected.messageId) && attachmentId == selected.attachmentId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(chatId.hashCode() * 31, 31, messageId);
        // The attachment id's Long.hashCode is added to the combined hash of the two string ids.
        return Long.hashCode(attachmentId) + hash;
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendLongString(attachmentId, ")", StringFormatter.builderOf("ChatToForwardSelected(chatId=", chatId, ", messageId=", messageId, ", attachmentId="));
    }
}
