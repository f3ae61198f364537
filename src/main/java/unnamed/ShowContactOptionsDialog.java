/*
 * Event value naming a contact member, with equality and hash delegated to that member.
 */
package unnamed;

/**
 * UI event: show the options dialog for a contact member.
 */
public final class ShowContactOptionsDialog implements ContactEvent {
    public ContactMember member;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ShowContactOptionsDialog) {
            // member must be non-null for equals and hashCode. Two events are equal when their
            // members are equal.
            return this.member.equals(((ShowContactOptionsDialog) other).member);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return member.hashCode();
    }

    @Override
    public String toString() {
        return "ShowContactOptionsDialog(member=" + member + ")";
    }
}
