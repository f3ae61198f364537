/*
 * Value pair of chat id and title, with equality and hashing over both fields. id may be null,
 * while title is compared with equals.
 */
package unnamed;

public final class SelectedChatInfo {
    public String id;
    public String title;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectedChatInfo)) return false;
        SelectedChatInfo other = (SelectedChatInfo) o;
        return TextUtils2.safeEquals(id, other.id) && title.equals(other.title);
    }

    @Override
    public final int hashCode() {
        // Title must be non-null to hash; id may be null.
        return title.hashCode() + ((id == null ? 0 : id.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatFive("SelectedChatInfo(id=", id, ", title=", title, ")");
    }
}
