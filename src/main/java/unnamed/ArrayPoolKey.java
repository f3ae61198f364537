/*
 * Key that pairs an array class with a size and is compared on both; release hands it back to the
 * pool it holds.
 */
package unnamed;

public final class ArrayPoolKey implements CacheKey2 {

    public Class arrayClass;
    public KeyPool pool;
    public int size;

    @Override
    public final void release() {
        // Passes this key to pool.recycle, so the pool field must be set before release is called.
        this.pool.recycle(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ArrayPoolKey) {
            int s = this.size;
            ArrayPoolKey otherKey = (ArrayPoolKey) other;
            if (s == otherKey.size) {
                Class<?> clazz = this.arrayClass;
                Class<?> otherClazz = otherKey.arrayClass;
                // Classes are compared by identity, so int[] and long[] keys of the same size stay
                // distinct.
                if (clazz == otherClazz) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Size times 31 plus the class hash, e.g. size 4 gives 124 plus the hash of the class; a
        // null class adds 0.
        int result = this.size * 31;
        Class clazz = this.arrayClass;
        result += clazz != null ? clazz.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key{size=");
        sb.append(this.size);
        sb.append("array=");
        sb.append(this.arrayClass);
        sb.append("}");
        return sb.toString();
    }
}
