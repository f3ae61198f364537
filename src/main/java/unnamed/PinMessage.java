/*
 * Identifies a pinned message by its id and timestamp, with value equality over both fields and a
 * readable toString.
 */
package unnamed;

public final class PinMessage
{
    public String messageId;

    public long timestamp;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PinMessage) {
            final PinMessage pinMessage = (PinMessage)o;
            // Both the id and the exact timestamp must match, and messageId must be non-null here.
            if (this.messageId.equals(pinMessage.messageId) && this.timestamp == pinMessage.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and the timestamp hash is added; for example, an id hash
        // of 2 and a timestamp of 5 give 67.
        return Long.hashCode(this.timestamp) + this.messageId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final String messageId = this.messageId;
        final long timestamp = this.timestamp;
        final StringBuilder sb = new StringBuilder("PinMessage(messageId=");
        sb.append(messageId);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
