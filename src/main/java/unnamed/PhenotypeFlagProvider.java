/*
 * Supplies the string value of one flag, looked up by flagApi.name in a configuration map held by
 * a ContentConfigLoader. The map is loaded once and cached in cachedMap under cacheLock, unless a
 * debug flag asks for a fresh load on every call. A missing map or key yields null.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PhenotypeFlagProvider implements ValueSupplier {
    public final FlagBase flagApi;
    public final ContentConfigLoader cacheHolder;

    public PhenotypeFlagProvider(FlagBase flagApi, ContentConfigLoader cacheHolder) {
        this.flagApi = flagApi;
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final Object get() {
        Map hashMap;
        FlagBase flagApi = this.flagApi;
        ContentConfigLoader cacheHolder = this.cacheHolder;
        // Throws NullPointerException early when no loader was given.
        cacheHolder.getClass();
        // With caching disabled for debugging, the configuration is loaded afresh every time
        if (FlagBase.isAvailable()
                ? ((Boolean) FlagBase.read(new BooleanFlag("gms:phenotype:phenotype_flag:debug_disable_caching", false))).booleanValue()
                : false) {
            hashMap = cacheHolder.loadConfiguration();
        } else {
            hashMap = cacheHolder.cachedMap;
        }
        // Re-checked inside the lock so that only one thread loads when the cache is empty. A load
        // that returns null leaves the cache empty, so the next call tries again.
        if (hashMap == null) {
            synchronized (cacheHolder.cacheLock) {
                hashMap = cacheHolder.cachedMap;
                if (hashMap == null) {
                    HashMap loaded = cacheHolder.loadConfiguration();
                    hashMap = loaded;
                    cacheHolder.cachedMap = loaded;
                }
            }
        }
        // The stored value is cast to String, so a non-string value throws ClassCastException.
        return (String) (hashMap == null ? Collections.EMPTY_MAP : hashMap).get(flagApi.name);
    }
}
