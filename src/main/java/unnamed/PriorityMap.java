/*
 * Builds, once at class load, a map from five singleton keys to priority levels: two keys get 0,
 * two get 1 and one gets 2.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class PriorityMap {
    public static final MapBuilder PRIORITIES;
    static {
        MapBuilder builder = new MapBuilder();
        builder.put(PriorityLowA.INSTANCE, 0);
        builder.put(PriorityLowB.INSTANCE, 0);
        builder.put(PriorityMidA.INSTANCE, 1);
        builder.put(PriorityMidB.INSTANCE, 1);
        builder.put(PriorityHigh.INSTANCE, 2);
        PRIORITIES = (MapBuilder) builder.build();
    }
}
