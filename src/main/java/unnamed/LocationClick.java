/*
 * Chat event that carries one message; two events are equal when TextUtils2.areEqual reports their
 * messages match, and the hash and string come from that message.
 */
package unnamed;

public final class LocationClick implements ChatEvent {
    public ReactionItem message;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationClick)) {
            return false;
        }
        LocationClick otherEvent = (LocationClick) other;
        return TextUtils2.areEqual(this.message, otherEvent.message);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null message, since it calls message.hashCode directly.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationClick(message=" + this.message + ')';
    }
}
