/*
 * A value object keyed by memberId: equality and hashing use only that id, and toString renders
 * SendMessage(memberId=...). memberId must be non-null before hashCode is called, or before equals
 * is called with another object.
 */
package unnamed;

public final class SendMessageRequest implements ListAction {
    public String memberId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SendMessageRequest) && memberId.equals(((SendMessageRequest) obj).memberId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return memberId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("SendMessage(memberId=", memberId, ")");
    }
}
