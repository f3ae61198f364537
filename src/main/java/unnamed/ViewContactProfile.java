/*
 * Represents an action that opens a member's profile, identified by member id, and serves both as
 * a chat action and as a modal intent. Equality, hash code and the string form all come from
 * memberId alone.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

public final class ViewContactProfile implements ChatAction, ModalIntent {

    public String memberId;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ViewContactProfile) {
                // A null memberId makes equals throw for any other instance, and hashCode throw as
                // well.
                if (this.memberId.equals(((ViewContactProfile)o).memberId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.memberId.hashCode();
    }

    @Override
    public final String toString() {
        // For example, memberId "42" gives ViewContactProfile(memberId=42).
        return StringFormat.surround("ViewContactProfile(memberId=", this.memberId, ")");
    }
}
