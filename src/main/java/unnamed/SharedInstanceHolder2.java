/*
 * Creates one SharedCache and one CacheBucket at class load, links the cache into the bucket, and
 * publishes the bucket as a shared constant.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedInstanceHolder2 {

    public static final CacheBucket sharedInstance;

    static {
        SharedCache cache = new SharedCache(27);
        VarHandle.storeStoreFence();
        CacheBucket memoryCacheInitializer = new CacheBucket(27);
        memoryCacheInitializer.cache = cache;
        VarHandle.storeStoreFence();
        sharedInstance = memoryCacheInitializer;
    }
}
