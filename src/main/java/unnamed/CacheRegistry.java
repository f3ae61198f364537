/*
 * Exposes a constant zero, and its static block builds a ConcurrentHashMap when the class loads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    public static final int ZERO = 0;

    static {
        new ConcurrentHashMap();
    }
}
