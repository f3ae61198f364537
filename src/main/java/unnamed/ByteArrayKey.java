/*
 * Wraps a byte array as a hash key whose equality and hash depend on the array's contents, not its
 * identity.
 */
package unnamed;

public final class ByteArrayKey {

    /**
     * The hash is computed once at construction, so changing the wrapped bytes afterwards leaves
     * it stale and breaks hash lookups.
     */
    public final int hash;
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        hash = ByteArrayUtils.hashOf(bytes);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ByteArrayKey) {
            byte[] ownBytes = bytes;
            byte[] otherBytes = ((ByteArrayKey) other).bytes;
            // Equality compares contents, so two keys over separate arrays with equal bytes match.
            return ByteArrayUtils.contentEquals(ownBytes, otherBytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
