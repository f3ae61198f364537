/*
 * Holds builder fields and a factory for a CacheConfig with a size cap of 41943040 bytes (40 ×
 * 1024 × 1024, i.e. 40 MiB), a KeyHasher(17) and the given Context.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class CacheConfigBuilder {
   public int level;
   public String name;
   public CacheStore store;
   public long minSize;
   public long maxSize;
   public KeyHasher hasher;
   public CacheListener listener;
   public CacheLogger logger;
   public Context context;

   public static CacheConfig create(Context context) {
      CacheConfig config = new CacheConfig();
      config.maxSizeBytes = 41943040L;
      config.hasher = new KeyHasher(17);
      config.context = context;
      // Keeps the field stores ahead of any later store that publishes the config reference.
      VarHandle.storeStoreFence();
      return config;
   }
}
