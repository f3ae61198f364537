/*
 * At class load, asks the factory for keys 0, 1, 3, 4 and 2 in that order, keeping only key 1 as
 * primary and key 2 as secondary.
 */
package unnamed;

public final class ResourceKeys {

    public static final ResourceKeys instance = new ResourceKeys();

    public static final ResourceKey primary;

    public static final ResourceKey secondary;

    static {
        ResourceKeyFactory.create(0);
        primary = ResourceKeyFactory.create(1);
        ResourceKeyFactory.create(3);
        ResourceKeyFactory.create(4);
        secondary = ResourceKeyFactory.create(2);
    }
}
