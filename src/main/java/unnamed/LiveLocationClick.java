/*
 * A message action value that carries a single message; equality, hashing and the text form all
 * derive from that one field.
 */
package unnamed;

public final class LiveLocationClick implements MessageAction {
    public ReactionItem message;

    @Override
    public final boolean equals(Object other) {
        if(this == ((Object)other)) {
            return true;
        }

        if(!(((Object)other) instanceof LiveLocationClick)) {
            return false;
        }

        // Equality is decided only by comparing the message fields through the helper.
        if(!TextUtils2.safeEquals(this.message, ((LiveLocationClick)(((Object)other))).message)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the message, so it needs message to be non-null here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LiveLocationClick(message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }
}
