/*
 * Value object naming a chat and a message whose live location sharing stops, compared by both
 * ids.
 */
package unnamed;

public final class StopLiveLocation implements StopLiveLocationAction, ChatRouterEvent {
    public String chatId;
    public String messageId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StopLiveLocation)) {
            return false;
        }
        StopLiveLocation stopLiveLocation = (StopLiveLocation) o;
        // equals accepts null ids through safeEquals.
        if (!TextUtils2.safeEquals(this.chatId, stopLiveLocation.chatId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.messageId, stopLiveLocation.messageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null here. The hash is chatId's hash times 31 plus messageId's
        // hash.
        return this.messageId.hashCode() + this.chatId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter.format("StopLiveLocation(chatId=", this.chatId, ", messageId=", this.messageId, ")");
    }
}
