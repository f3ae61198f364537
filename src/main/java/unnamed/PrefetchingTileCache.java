/*
 * Puts a per-level cache, guarded by a read-write lock, in front of a tile source. Item changes go
 * straight to the source, and any change the source reports clears the whole cache, so no level
 * keeps tiles built from the old items. getTiles loads the requested level in the calling thread
 * and queues background loads for the levels just above and below when they are not cached. The
 * source, cache, lock and executor fields are all assigned from outside and must be set before any
 * method runs.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PrefetchingTileCache extends BaseCollection {
    public TileSource source;
    public TileLruCache cache;
    /**
     * Guards the lookups and fills in loadTiles; evictions in the item methods run without taking
     * it.
     */
    public ReentrantReadWriteLock lock;
    public ExecutorService executor;

    public PrefetchingTileCache(int capacity) {
        super(capacity);
    }

    @Override  // unnamed.BaseCollection
    public final boolean addItem(LocationMarker marker) {
        // Eviction happens only when the source reports a change, so an add with no effect keeps
        // every cached level.
        if(this.source.addItem(marker)) {
            this.cache.evictAll();
            return true;
        }
        return false;
    }

    @Override  // unnamed.BaseCollection
    public final boolean addItems(Collection collection) {
        if(this.source.addItems(collection)) {
            this.cache.evictAll();
            return true;
        }
        return false;
    }

    @Override  // unnamed.BaseCollection
    public final void clearItems() {
        // Clearing evicts regardless of the result, because clearItems returns nothing to check.
        this.source.clearItems();
        this.cache.evictAll();
    }

    @Override  // unnamed.BaseCollection
    public final Set getTiles(float f) {
        Executor executor = this.executor;
        // The zoom is truncated toward zero, e.g. 3.7 gives level 3, so levels 4 and 2 are the
        // prefetch candidates.
        int level = (int)f;
        Set tiles = this.loadTiles(level);
        // Warm up the neighbouring levels in the background.
        if(this.cache.get(level + 1) == null) {
            executor.execute(new TilePrefetchTask(this, level + 1));
        }
        // At level 0 this checks and queues level -1, because no lower bound is applied.
        if(this.cache.get(level - 1) == null) {
            executor.execute(new TilePrefetchTask(this, level - 1));
        }
        return tiles;
    }

    @Override  // unnamed.BaseCollection
    public final Collection getItems() {
        return this.source.getItems();
    }

    @Override  // unnamed.BaseCollection
    public final int getThreshold() {
        return this.source.threshold;
    }

    @Override  // unnamed.BaseCollection
    public final boolean removeItem(LocationMarker marker) {
        if(this.source.removeItem(marker)) {
            this.cache.evictAll();
            return true;
        }
        return false;
    }

    /**
     * Double-checked loading: the level is checked again under the write lock, so concurrent
     * callers load it from the source only once. The locks are released even when the cache or the
     * source throws.
     */
    public final Set loadTiles(int level) {
        this.lock.readLock().lock();
        Set tiles;
        try {
            tiles = (Set)this.cache.get(level);
        } finally {
            this.lock.readLock().unlock();
        }
        if(tiles == null) {
            this.lock.writeLock().lock();
            try {
                tiles = (Set)this.cache.get(level);
                if(tiles == null) {
                    // The source is read while the write lock is held, so readers of every level
                    // wait until the load finishes.
                    tiles = this.source.getTiles(level);
                    this.cache.put(level, tiles);
                }
            } finally {
                this.lock.writeLock().unlock();
            }
        }
        return tiles;
    }
}
