/*
 * Gives subclasses equality, hash and string form based solely on key(). Instances of different
 * subclasses with equal keys are therefore equal, and a null key throws.
 */
package unnamed;

public abstract class StringValueBase {
    public abstract String key();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringValueBase) return ((StringValueBase) obj).key().equals(key());
        return false;
    }

    @Override
    public final int hashCode() {
        return key().hashCode();
    }

    @Override
    public final String toString() {
        return key();
    }
}
