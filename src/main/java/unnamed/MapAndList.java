/*
 * Pairs a map with a list in a holder whose fields cannot be reassigned; EMPTY is one shared
 * instance built on Collections' empty immutable map and list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MapAndList {
    public static final MapAndList EMPTY;
    public final Map entries;
    public final List items;

    static {
        EMPTY = new MapAndList(Collections.emptyMap(), Collections.emptyList());
    }

    public MapAndList(Map entries, List items) {
        this.entries = entries;
        this.items = items;
    }
}
