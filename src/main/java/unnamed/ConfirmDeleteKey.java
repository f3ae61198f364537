/*
 * A key whose equality, hash and text form all depend on messageId and position together.
 */
package unnamed;

public final class ConfirmDeleteKey implements ConfirmKey {
    public String messageId;
    public int position;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConfirmDeleteKey) {
            ConfirmDeleteKey other2 = (ConfirmDeleteKey) other;
            // messageId must be non-null, since equals is called on it.
            if (!this.messageId.equals(other2.messageId) || this.position != other2.position) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: a messageId of "a" hashes to 97, and a position of 2 then gives 97 * 31 + 2 =
        // 3009.
        return Integer.hashCode(this.position) + (this.messageId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfirmDelete(messageId=" + this.messageId + ", position=" + this.position + ")";
    }
}
