/*
 * A Map that is also ReadOnlyIterable and adds build(), which returns an Object.
 */
package unnamed;

import java.util.Map;

public interface BuildableMap extends Map, ReadOnlyIterable {
    Object build();
}
