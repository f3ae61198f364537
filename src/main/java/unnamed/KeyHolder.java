/*
 * Holds a key together with a callback and loading and pinned flags; equality and hash code depend
 * only on the key.
 */
package unnamed;

public final class KeyHolder {
    public HolderCallback callback;
    public boolean isLoading;
    public boolean isPinned;
    public Object key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && KeyHolder.class == obj.getClass()) {
            return this.key.equals(((KeyHolder) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both equals and hashCode dereference key, so key must be set before the holder is
        // compared or hashed.
        return this.key.hashCode();
    }
}
