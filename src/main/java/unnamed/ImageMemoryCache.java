/*
 * Contract for an in-memory bitmap cache keyed by Coil's MemoryCache.Key, with put, get, clear and
 * trimming by a level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface ImageMemoryCache {
    void trimMemory(int level);

    void clear();

    void put(MemoryCache.Key key, Bitmap value, Map extras);

    CacheValue get(MemoryCache.Key key);
}
