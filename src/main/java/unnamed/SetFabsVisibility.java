/*
 * Main screen event carrying visibility values for two floating action buttons, with value
 * equality, hashing and text built from both ints.
 */
package unnamed;

import com.melronix.messenger.main.MainEvent;

public final class SetFabsVisibility extends MainEvent {
    public int newChatVisibility;
    public int markAsReadVisibility;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetFabsVisibility)) return false;
        SetFabsVisibility other = (SetFabsVisibility) o;
        if (this.newChatVisibility != other.newChatVisibility) return false;
        return this.markAsReadVisibility == other.markAsReadVisibility;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.newChatVisibility);
        // Integer.hashCode returns the value itself, so the hash is 31 times the first value plus
        // the second; for example, 0 and 8 give 8.
        return result * 31 + Integer.hashCode(this.markAsReadVisibility);
    }

    @Override
    public final String toString() {
        return StringFormatter.formatInts(this.newChatVisibility, this.markAsReadVisibility, "SetFabsVisibility(newChatVisibility=", ", markAsReadVisibility=", ")");
    }
}
