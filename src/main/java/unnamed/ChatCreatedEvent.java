/*
 * Value type for a chat-creation event that carries only an id; its equality, hash and text form
 * all come from that id.
 */
package unnamed;

public final class ChatCreatedEvent {
    public String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCreatedEvent)) {
            return false;
        }
        String str = this.id;
        String str2 = ((ChatCreatedEvent) obj).id;
        return TextUtils2.safeEquals(str, str2);
    }

    @Override
    public final int hashCode() {
        // id must be non-null before hashing, because hashCode calls it directly.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("ChatCreated(id=", this.id, ")");
    }
}
