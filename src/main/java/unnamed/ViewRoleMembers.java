/*
 * Role event carrying one role id; equality compares only that id.
 */
package unnamed;

public final class ViewRoleMembers implements RoleEvent {
    public String roleId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewRoleMembers)) {
                return false;
            }
            if (!TextUtils2.safeEquals(this.roleId, ((ViewRoleMembers) obj).roleId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null roleId, otherwise this throws NullPointerException.
        return this.roleId.hashCode();
    }

    public String toString() {
        return "ViewRoleMembers(roleId=" + this.roleId + ")";
    }
}
