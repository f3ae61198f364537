/*
 * Composite cache key over a list of other CacheKeys. URI queries delegate to the member keys,
 * while equality and hashing come from the list itself.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import com.facebook.cache.common.CacheKey;

public final class MultiCacheKey implements CacheKey {
  public ArrayList cacheKeys;

  @Override
  public final String getUriString() {
    // Reports only the first key's URI, so an empty list throws IndexOutOfBoundsException.
    return ((CacheKey) cacheKeys.get(0)).getUriString();
  }

  @Override
  public final boolean containsUri(Uri uri) {
    ArrayList arrayList = this.cacheKeys;
    int length = arrayList.size();
    // Returns true at the first member that contains the URI; an empty list gives false.
    for (int i = 0; i < length; i++) {
      CacheKey cacheKey = (CacheKey) arrayList.get(i);
      if (cacheKey.containsUri(uri)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isResourceIdForDebugging() {
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof MultiCacheKey)) {
      return false;
    } else {
      MultiCacheKey multiCacheKey = (MultiCacheKey) obj;
      // List equality is ordered, so the same keys in a different order make unequal
      // MultiCacheKeys.
      return this.cacheKeys.equals(multiCacheKey.cacheKeys);
    }
  }

  @Override
  public final int hashCode() {
    return this.cacheKeys.hashCode();
  }

  @Override
  public final String toString() {
    return "MultiCacheKey:" + this.cacheKeys.toString();
  }
}
