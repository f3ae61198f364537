/*
 * Keeps a size budget over a sorted set of cache entries. When the tracked size plus the requested
 * room exceeds maxSize, it evicts entries from the first one in the set's order onward.
 */
package unnamed;

import java.util.TreeSet;

public final class LeastRecentlyUsedEvictor {
    public long maxSize;
    public long currentSize;
    public TreeSet entries;

    public final void trimToSize(DiskCache2 cache, long requiredSize) {
        while (currentSize + requiredSize > maxSize && !entries.isEmpty()) {
            CacheEntry first = (CacheEntry) entries.first();
            // Each removal from the cache runs under the cache's monitor.
            synchronized (cache) {
                cache.removeEntry(first);
            }
        }
    }

    /**
     * Counts the entry's length first, then trims with no extra room requested.
     */
    public final void add(DiskCache2 cache, CacheEntry entry) {
        entries.add(entry);
        currentSize += entry.length;
        trimToSize(cache, 0L);
    }
}
