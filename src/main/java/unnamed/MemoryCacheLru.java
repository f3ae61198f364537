/*
 * Size-bounded cache of image values that hands each removed entry on to a second cache held by
 * the handler, and weighs each entry by its stored size.
 */
package unnamed;

import coil.memory.MemoryCache;

public final class MemoryCacheLru extends SizedLruCache {
   public final GestureHandler handler;

   public MemoryCacheLru(int maxSize, GestureHandler handler) {
      super(maxSize);
      this.handler = handler;
   }

   @Override
   public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      MemoryCache.Key cacheKey = (MemoryCache.Key)key;
      CacheValue removed = (CacheValue)oldValue;
      ((SecondaryCache)this.handler.delegate).put(cacheKey, removed.image, removed.extras, removed.size);
   }

   @Override
   public final int sizeOf(Object key, Object value) {
      // Counts against maxSize in the same units as CacheValue.size.
      return ((CacheValue)value).size;
   }
}
