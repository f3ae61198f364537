/*
 * Value object for an action that carries a user id; it is equal and hashed by userId alone, which
 * must be non-null before equals or hashCode runs.
 */
package unnamed;

public final class StartChatAction implements ActionSource {
    public String userId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartChatAction)) {
            return false;
        }
        return this.userId.equals(((StartChatAction) obj).userId);
    }

    public final int hashCode() {
        return this.userId.hashCode();
    }

    public final String toString() {
        return StringFormat.concat("StartChat(userId=", this.userId, ")");
    }
}
