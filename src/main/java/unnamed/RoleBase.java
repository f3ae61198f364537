package unnamed;

import java.util.List;

/**
 * A role among the members (Role2): id, name, description and the modes it allows.
 */
public abstract class RoleBase extends Member2 {
    public final String roleId;
    public final String roleName;
    public final String roleDescription;
    public final List availableModes;

    protected RoleBase(String id, String name, String description, List availableModes) {
        this.roleId = id;
        this.roleName = name;
        this.roleDescription = description;
        this.availableModes = availableModes;
    }

    public abstract String getDescription();

    public List getAvailableModes() {
        return this.availableModes;
    }
}
