package unnamed;

/**
 * One role as the role lists show it (RoleMapper.toRoleItem from a CachedRole; RolesScreenContent
 * lists, filters by name and turns the selected ones into member chips).
 */
public final class RoleItem {
    public String id;
    public String name;
    public int memberCount;
    // "1 member" / "n members", already formatted
    public String memberCountText;
    public boolean allowedToJoin;
    public boolean isRestricted;
    public boolean isUserRole;
}
