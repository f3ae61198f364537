/*
 * A composite key that pairs an Integer with any object and compares and hashes both parts.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof JoinedKey) {
            JoinedKey key = (JoinedKey) obj;
            // left must be non-null because it is dereferenced directly; right may be null.
            return left.equals(key.left) && TextUtils2.safeEquals(right, key.right);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n = left.hashCode();
        int n2 = 31 * n;
        Object object = right;
        // An enum hashes by its ordinal and null hashes to 0. For example, left 2 with an enum of
        // ordinal 3 gives 2 * 31 + 3 = 65.
        n = object instanceof Enum ? ((Enum) object).ordinal() : (object != null ? object.hashCode() : 0);
        return n2 + n;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
