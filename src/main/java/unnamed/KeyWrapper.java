/*
 * Wraps a WrappedKey: equality delegates to the key's equals and hashing to its id; both throw
 * NullPointerException when this wrapper's key is null.
 */
package unnamed;

public final class KeyWrapper {
    public WrappedKey key;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return this.key.equals(((KeyWrapper) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.id.hashCode();
    }
}
