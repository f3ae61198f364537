/*
 * Value object for a file click, identified by messageId; equality and hash use messageId alone.
 */
package unnamed;

public final class FileClickEvent implements MessageAction {
    public String messageId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileClickEvent)) {
            return false;
        } else {
            FileClickEvent event = (FileClickEvent) other;
            // Intrinsics.areEqual treats two null ids as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, event.messageId);
        }
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        // A messageId of m1 gives FileClick(messageId=m1).
        return StringFormat.concat("FileClick(messageId=", this.messageId, ")");
    }
}
