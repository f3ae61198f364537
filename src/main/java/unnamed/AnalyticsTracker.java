/*
 * Keeps one shared instance and one static insertion-ordered map. evict removes a key from that
 * map while holding the receiver's lock, and rejects a null key before touching the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AnalyticsTracker {

    public static final AnalyticsTracker instance;
    public static final LinkedHashMap cache;

    static {
        AnalyticsTracker cacheManager = new AnalyticsTracker();
        instance = cacheManager;
        cache = new LinkedHashMap();
    }

    public final synchronized void evict(String key) {
        key.getClass();
        cache.remove(key);
    }
}
