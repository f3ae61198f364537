package unnamed;

/**
 * A row of the list/role member screens: SharedFlagPolicy.mapToViewModel gives one per domain member
 * (users, bots, circles, roles) and mapToDomainModel maps it back; ListMembersViewModel keeps them.
 */
public abstract class Member2 {
    public abstract String getId();

    public abstract String getName();
}
