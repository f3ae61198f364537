/*
 * Every instance equals every other, and hashCode always returns 1, so equal objects share a hash.
 */
package unnamed;

public final class EmptyTagEquality implements EmptyTag {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyTagEquality;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
