/*
 * Role action identified only by roleId; its equality, hash and text form all use that id.
 */
package unnamed;

public final class ViewRoleMembers2 implements RoleAction {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewRoleMembers2)) {
            return false;
        }
        ViewRoleMembers2 viewRoleMembers2 = (ViewRoleMembers2) other;
        return TextUtils2.safeEquals(this.roleId, viewRoleMembers2.roleId);
    }

    @Override
    public final int hashCode() {
        return this.roleId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("ViewRoleMembers(roleId=", this.roleId, ")");
    }

    /**
     * Must be non-null before hashCode runs, since the hash calls roleId.hashCode directly;
     * toString labels it ViewRoleMembers.
     */
    public String roleId;
}
