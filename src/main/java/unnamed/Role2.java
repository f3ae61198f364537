/*
 * A role with an id, a name and a description, kept here alongside the values handed to RoleBase.
 * Equality, hash code and text are based on those three alone; the available modes only reach
 * RoleBase.
 */
package unnamed;

import java.util.List;

public final class Role2 extends RoleBase {

    public String id;
    public String description;

        @Override
        public String getId() {
            return this.id;
        }

    public String name;

    /**
     * The constructor passes values to RoleBase and also sets this class's own id, name and
     * description fields.
     */
    public Role2(String id, String name, String description, List availableModes) {
        super(id, name, description, availableModes);
        // Stored here as well, because the getters below read these fields and not RoleBase's.
        this.id = id;
        this.name = name;
        this.description = description;
    }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        /**
         * Two Role2 objects are equal when id, name and description all match through
         * TextUtils2.safeEquals. availableModes is not compared, which keeps equals consistent
         * with hashCode.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Role2)) return false;

            Role2 role = (Role2) other;
            if (!TextUtils2.safeEquals(id, role.id)) return false;
            if (!TextUtils2.safeEquals(name, role.name)) return false;
            if (!TextUtils2.safeEquals(description, role.description)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on id and description directly, so both must be non-null. name goes
            // through ExceptionMessages.combine instead.
            int result = id.hashCode();
            result = ExceptionMessages.combine(result * 31, 31, name);
            return result + description.hashCode();
        }

        @Override
        public String toString() {
            String id = this.id;
            String name = this.name;
            String description = this.description;
            // Produces text of the form Role(id=a, name=b, description=c).
            return StringFormatter.appendAndClose(
                    StringFormatter.builderOf("Role(id=", id, ", name=", name, ", description="),
                    description,
                    ')');
        }
}
