/*
 * Builds an IndexRange sized from the JVM heap limit, with an empty key map.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class MemoryCacheFactory {

    public static final SparseIntArray emptyKeys = new SparseIntArray(0);

    public static final IndexRange createCache() {
        // maxMemory can be Long.MAX_VALUE when there is no limit, so it is clamped to int first.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // Heaps above 16 MiB get three quarters and smaller ones get half. For example, 268435456
        // gives 201326592.
        int maxSize = maxMemory > 16777216 ? maxMemory / 4 * 3 : maxMemory / 2;
        return new IndexRange(0, maxSize, emptyKeys, -1);
    }
}
