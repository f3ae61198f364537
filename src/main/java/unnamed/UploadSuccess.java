/*
 * An upload result that carries a chat id, with equality and hashing based only on that id.
 */
package unnamed;

public final class UploadSuccess extends UploadResult {

    public String chatId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadSuccess)) {
            return false;
        }
        UploadSuccess other = (UploadSuccess) o;
        return TextUtils2.safeEquals(chatId, other.chatId);
    }

    @Override
    public final int hashCode() {
        String chatId = this.chatId;
        // A null chatId hashes to 0, so instances without an id can still be hashed.
        if (chatId == null) {
            return 0;
        }
        return chatId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as UploadedSuccessFully(chatId=<id>).
        return StringFormat.concat("UploadedSuccessFully(chatId=", chatId, ")");
    }
}
