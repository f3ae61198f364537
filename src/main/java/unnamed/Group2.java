/*
 * Value type keyed by a group id, with equality, hashing and the string form each taken from that
 * one id.
 */
package unnamed;

public final class Group2 implements Keyed {
    public String groupId;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Group2)) return false;
        Group2 group2 = (Group2) obj;
        return TextUtils2.safeEquals(this.groupId, group2.groupId);
    }

    public final int hashCode() {
        // Throws NullPointerException if groupId is still null.
        return this.groupId.hashCode();
    }

    public final String toString() {
        return StringFormat.concat("Group(id=", this.groupId, ")");
    }
}
