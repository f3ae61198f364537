/*
 * Wrapper whose equality depends only on `item`. `hashCode` needs a non-null `item`.
 */
package unnamed;

public final class DqWrapper {

    public Annotations item;

    @Override
    public final boolean equals(Object arg) {
        if (!(arg instanceof DqWrapper)) {
            return false;
        }
        return TextUtils2.safeEquals(((DqWrapper) arg).item, item);
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hold equal items, so hashing the item keeps `hashCode` consistent with
        // `equals`.
        return item.hashCode();
    }
}
