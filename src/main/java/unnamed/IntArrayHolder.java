/*
 * Wraps an int array with value equality. Equality is decided by ByteArrayUtils.areEqual on both
 * arrays, and hashing uses ByteArrayUtils.hashOf, so equal holders hash alike.
 */
package unnamed;

public final class IntArrayHolder {
    public int[] values;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not an IntArrayHolder, including null, is unequal.
        if (!(other instanceof IntArrayHolder)) return false;
        IntArrayHolder that = (IntArrayHolder) other;
        return ByteArrayUtils.areEqual(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashOf(values);
    }
}
