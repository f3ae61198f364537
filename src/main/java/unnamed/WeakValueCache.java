/*
 * Pairs a ConcurrentHashMap with a ReferenceQueue, both created per instance. The map uses initial
 * capacity 16, load factor 0.75 and concurrency level 10.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakValueCache {
    public final ConcurrentHashMap map;
    public final ReferenceQueue referenceQueue;

    public WeakValueCache()
    {
        map = new ConcurrentHashMap(16, 0.75f, 10);
        referenceQueue = new ReferenceQueue();
    }
}
