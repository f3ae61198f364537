/*
 * Value object for a created role: equality compares the id, the name and the restricted flag, and
 * hashCode and toString are built from the same three fields.
 */
package unnamed;

public final class RoleCreatedData {
    public final String roleId;
    public final String roleName;
    public final boolean isRestricted;

    public RoleCreatedData(String roleId, String roleName, boolean isRestricted) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.isRestricted = isRestricted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoleCreatedData)) return false;
        RoleCreatedData o = (RoleCreatedData) other;
        // A null roleId or roleName on this object throws here, while a null id or name on the
        // other object just gives false.
        if (!this.roleId.equals(o.roleId)) return false;
        if (!this.roleName.equals(o.roleName)) return false;
        return this.isRestricted == o.isRestricted;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is passed with 31 and the name to combineHash, and the flag's hash
        // is added to that result.
        return Boolean.hashCode(this.isRestricted) + ExceptionMessages.combineHash(this.roleId.hashCode() * 31, 31, this.roleName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoleCreatedData(id=");
        sb.append(this.roleId);
        sb.append(", name=");
        sb.append(this.roleName);
        sb.append(", isRestricted=");
        return CommonUtils.appendBooleanAndString(sb, ")", this.isRestricted);
    }
}
