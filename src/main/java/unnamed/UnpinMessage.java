/*
 * Immutable PinIntent value naming the chat and the message to unpin. equals compares both ids
 * with null-tolerant checks. hashCode combines them as the chatId hash times 31 plus the messageId
 * hash, which needs both ids non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnpinMessage implements PinIntent {

    public final String chatId;

    public final String messageId;

    public UnpinMessage(String chatId, String messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpinMessage)) {
            return false;
        }
        UnpinMessage unpinMessage = (UnpinMessage) obj;
        return Intrinsics.areEqual(this.chatId, unpinMessage.chatId) && Intrinsics.areEqual(this.messageId, unpinMessage.messageId);
    }

    public final int hashCode() {
        return this.messageId.hashCode() + (this.chatId.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatter.concatFive("UnpinMessage(chatId=", this.chatId, ", messageId=", this.messageId, ")");
    }
}
