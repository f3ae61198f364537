/*
 * Returns a value chosen by mode: mode 0 a default-options value from ValueFactory, mode 1 cache
 * parameters sized from the heap limit, mode 2 TRUE, and any other mode FALSE.
 */
package unnamed;

public final class ValueSupplier2 implements Supplier {
    public final int mode;

    public ValueSupplier2(int i) {
        this.mode = i;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ValueFactory.create(DefaultOptions.DEFAULT);
            case 1:
                int cacheSize;
                // The heap limit is clamped to int range first. Under 16 MiB gives 1 MiB, under 32
                // MiB gives 2 MiB, and anything else 4 MiB; a 64 MiB heap gets 4194304, with an
                // eighth of 524288.
                int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
                if (maxMemory < 16777216) {
                    cacheSize = 1048576;
                } else if (maxMemory < 33554432) {
                    cacheSize = 2097152;
                } else {
                    cacheSize = 4194304;
                }
                int eighthOfCacheSize = cacheSize / 8;
                return new CacheParams(cacheSize, Integer.MAX_VALUE, cacheSize, eighthOfCacheSize);
            case 2:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
