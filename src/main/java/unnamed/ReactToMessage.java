/*
 * Immutable value naming a chat, a message and an emoji, null-checked in the constructor. equals
 * and hashCode both use all three fields, and toString renders "ReactToMessage(chatId=...,
 * messageId=..., emoji=...)".
 */
package unnamed;

public final class ReactToMessage implements EmojiAction {

    public final String chatId;

    public final String messageId;

    public final String emoji;

    public ReactToMessage(String chatId, String messageId, String emoji) {
        StringFormatter.checkNotNull(chatId, messageId, emoji);
        this.chatId = chatId;
        this.messageId = messageId;
        this.emoji = emoji;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactToMessage)) {
            return false;
        }
        ReactToMessage reactToMessage = (ReactToMessage) obj;
        return TextUtils2.safeEquals(this.chatId, reactToMessage.chatId) && TextUtils2.safeEquals(this.messageId, reactToMessage.messageId) && TextUtils2.safeEquals(this.emoji, reactToMessage.emoji);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal instances hash the same.
        return this.emoji.hashCode() + ExceptionMessages.mixHash(this.chatId.hashCode() * 31, 31, this.messageId);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendStringChar(StringFormatter.builder5("ReactToMessage(chatId=", this.chatId, ", messageId=", this.messageId, ", emoji="), this.emoji, ')');
    }
}
