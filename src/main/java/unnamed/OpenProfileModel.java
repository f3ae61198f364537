/*
 * Router event carrying the member id whose profile should be shown. Two events are equal when
 * their ids match under TextUtils2.safeEquals, and the hash follows the same id.
 */
package unnamed;

/** Circle members router event: show the member's profile (RouterEventCollector 7, router.dialogs.showProfile). */
public final class OpenProfileModel implements CircleMemberEvent {
    public final String memberId;

    public OpenProfileModel(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof OpenProfileModel && TextUtils2.safeEquals(memberId, ((OpenProfileModel) o).memberId));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so hashCode stays defined wherever equals accepts a null id.
        return memberId == null ? 0 : memberId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenProfileModel(memberId=" + memberId + ")";
    }
}
