package unnamed;

/**
 * A bot row of the list member screens (SharedFlagPolicy.mapToViewModel maps the domain Bot to it,
 * mapToDomainModel back).
 */
public final class BotModel extends Member2 {
    public final String id;
    public final String name;

    public BotModel(String id, String name) {
        this.id = id;
        this.name = name;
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
