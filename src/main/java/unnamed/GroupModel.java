package unnamed;

/**
 * A circle (group) row of the list member screens; the domain side is CircleInfo
 * (SharedFlagPolicy.mapToViewModel / mapToDomainModel).
 */
public final class GroupModel extends Member2 {
    public final String id;
    public final String name;
    public final String description;

    public GroupModel(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
