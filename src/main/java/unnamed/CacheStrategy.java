/*
 * Decides from a kind code whether data that came from a Glide DataSource should be cached.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy {
    public static final CacheStrategy NONE = new CacheStrategy(0);
    public static final CacheStrategy LOCAL = new CacheStrategy(1);
    public static final CacheStrategy REMOTE = new CacheStrategy(2);
    public final int kind;

    public CacheStrategy(int kind) {
        this.kind = kind;
    }

    public final boolean isCacheable(DataSource source) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                // Kind 1 caches everything except data that already came from the disk or memory
                // cache.
                return source == DataSource.DATA_DISK_CACHE || source == DataSource.MEMORY_CACHE ? false : true;
            default:
                // Kind 2, and any kind other than 0 or 1, returns true only for DataSource.REMOTE;
                // for example, a LOCAL source gives false.
                return source != DataSource.REMOTE ? false : true;
        }
    }
}
