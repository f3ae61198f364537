/*
 * Immutable state update carrying a chat and a preliminary-call flag, with value equality over
 * both fields.
 */
package unnamed;

import com.melronix.core.entities.IChat;

public final class PreliminaryArchivedChat extends StateUpdate
{
    public final IChat chat;
    public final boolean isPreliminaryCall;

    public PreliminaryArchivedChat(IChat chat, boolean isPreliminaryCall) {
        super();
        // getClass() throws NullPointerException for a null chat, so hashCode can call
        // chat.hashCode() without a null check.
        chat.getClass();
        this.chat = chat;
        this.isPreliminaryCall = isPreliminaryCall;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreliminaryArchivedChat) {
                PreliminaryArchivedChat other = (PreliminaryArchivedChat) o;
                if (TextUtils2.safeEquals(chat, other.chat) && isPreliminaryCall == other.isPreliminaryCall) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a chat hashing to 5 and a true flag this gives 5 * 31 + 1231 = 1386.
        return Boolean.hashCode(isPreliminaryCall) + (chat.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PreliminaryArchivedChat(chat=" + chat + ", isPreliminaryCall=" + isPreliminaryCall + ")";
    }
}
