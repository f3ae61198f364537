/*
 * Event value carrying a role id, with equality, hashing and text form all based only on that id.
 */
package unnamed;

public final class InitializeEvent implements UiEvent {
    public String roleId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializeEvent)) {
            return false;
        }
        // The comparison is made through TextUtils2.safeEquals, so two events whose role ids are
        // both null count as equal.
        if (!TextUtils2.safeEquals(this.roleId, ((InitializeEvent) obj).roleId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null roleId hashes to zero, consistent with equals accepting null roleIds.
        return this.roleId == null ? 0 : this.roleId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Initialize(roleId=abc) from the role id.
        return StringFormat.concat("Initialize(roleId=", this.roleId, ")");
    }
}
