/*
 * Request value holding one chatId, equal to another exactly when their chatId values match.
 */
package unnamed;

public final class RefreshPolls implements ChatAction, ChatRequest {
    public String chatId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshPolls)) {
            return false;
        }
        RefreshPolls refreshPolls = (RefreshPolls) obj;
        if (!TextUtils2.safeEquals(this.chatId, refreshPolls.chatId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chatId's own hash, matching equals, which compares only chatId.
        return this.chatId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("RefreshPolls(chatId=", this.chatId, ")");
    }
}
