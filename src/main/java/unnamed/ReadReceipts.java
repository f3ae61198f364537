/*
 * Value object pairing a chat id with a list of users, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadReceipts {

    public final String chatId;
    public final ArrayList users;

    public ReadReceipts(String chatId, ArrayList users) {
        this.chatId = chatId;
        this.users = users;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadReceipts)) return false;

        ReadReceipts that = (ReadReceipts) o;
        // users is compared with ArrayList equality, so the same users in a different order make
        // two receipts unequal.
        return Safe.safeEquals(this.chatId, that.chatId) && this.users.equals(that.users);
    }

    @Override
    public final int hashCode() {
        int result = chatId.hashCode();
        result = 31 * result + users.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ReadReceipts(chatId=" + chatId + ", users=" + users + ")";
    }
}
