/*
 * Value object for a click on a role; two instances are equal exactly when their roleId values
 * match under TextUtils2.safeEquals.
 */
package unnamed;

public final class RoleClick implements RoleEvent {
    public String roleId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RoleClick)) {
            return false;
        } else {
            RoleClick click = (RoleClick) object;
            return TextUtils2.safeEquals((Object)this.roleId, (Object)click.roleId);
        }
    }

    @Override
    public final int hashCode() {
        // This reads roleId directly, so hashing needs a non-null id.
        return this.roleId.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("RoleClick(id=", this.roleId, ")");
    }
}
