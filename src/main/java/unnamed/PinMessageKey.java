/*
 * An immutable key for one pinned message, made of a chat id and a message id and compared by
 * value.
 */
package unnamed;

public final class PinMessageKey implements PinIntent {
    public final String chatId;
    public final String messageId;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinMessageKey)) {
            return false;
        }
        PinMessageKey key = (PinMessageKey) other;
        if (!TextUtils2.safeEquals(this.chatId, key.chatId)) {
            return false;
        }
        return TextUtils2.safeEquals(this.messageId, key.messageId);
    }

    public final int hashCode() {
        // Equals chatId.hashCode()*31 + messageId.hashCode(), which is consistent with equals.
        // Both ids are non-null because the constructor rejects null.
        return this.messageId.hashCode() + (this.chatId.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatter.concat("PinMessage(chatId=", this.chatId, ", messageId=", this.messageId, ")");
    }

    public PinMessageKey(String chatId, String messageId) {
        // Calling getClass() on a null id throws NullPointerException, so neither id can be null.
        chatId.getClass();
        messageId.getClass();
        this.chatId = chatId;
        this.messageId = messageId;
    }
}
