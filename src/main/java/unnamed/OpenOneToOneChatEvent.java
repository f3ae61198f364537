/*
 * Router event carrying the member's user id for opening a one-to-one chat. Two events are equal
 * when their ids match under TextUtils2.safeEquals, and the hash follows the same id.
 */
package unnamed;

/** Circle members router event: open the one-to-one chat with the member (RouterEventCollector 7). */
public final class OpenOneToOneChatEvent implements CircleMemberEvent {
    public final String userId;

    public OpenOneToOneChatEvent(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OpenOneToOneChatEvent && TextUtils2.safeEquals(userId, ((OpenOneToOneChatEvent) o).userId));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so hashCode stays defined wherever equals accepts a null id.
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenOneToOneChatEvent(userId=" + userId + ")";
    }
}
