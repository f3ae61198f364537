/*
 * Value type for a PinIntent, identified by a chat ID and a message ID. Equality compares both
 * fields, and hashCode and toString use the same two fields.
 */
package unnamed;

public final class MaxPinMessage implements PinIntent {
    public String chatId;
    public String messageId;

    @Override
    public final int hashCode() {
        // Computes chatId's hash times 31 plus messageId's hash. Both fields must be non-null
        // here, because hashCode is called on each.
        int hashCode = this.chatId.hashCode() * 31;
        return hashCode + this.messageId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxPinMessage)) {
            return false;
        }
        MaxPinMessage maxPinMessage = (MaxPinMessage) obj;
        return TextUtils2.safeEquals((Object) this.chatId, (Object) maxPinMessage.chatId) && TextUtils2.safeEquals((Object) this.messageId, (Object) maxPinMessage.messageId);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("MaxPinMessage(chatId=", this.chatId, ", messageId=", this.messageId, ")");
    }
}
