package unnamed;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Wraps a LinkedTreeMap; equality and hash code follow the wrapped map.
 */
public final class TreeMapWrapper extends JsonElement2 {

    /**
     * The LinkedTreeMap that this class wraps.
     */
    public final LinkedTreeMap map;

    /**
     * Creates an empty map; the false argument sets a LinkedTreeMap option, and the comparator
     * read has no effect here.
     */
    public TreeMapWrapper() {
        NaturalOrderComparator naturalOrder = LinkedTreeMap.i;
        map = new LinkedTreeMap<>(false);
    }

    /**
     * Overrides the equals method to check if this object is equal to another.
     *
     * @param other The other object to compare with.
     * @return True if this object is equal to the other object, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the contents of the map, so two wrappers holding equal maps are
        // equal.
        return other == this || other instanceof TreeMapWrapper && ((TreeMapWrapper) other).map.equals(this.map);
    }

    /**
     * Overrides the hashCode method to return the hash code of the wrapped LinkedTreeMap.
     *
     * @return The hash code of the wrapped LinkedTreeMap.
     */
    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
