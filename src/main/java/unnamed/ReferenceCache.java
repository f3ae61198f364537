package unnamed;

/**
 * Cache of closeable references by index.
 */
public interface ReferenceCache {

    /**
     * Puts the value to the cache
     */
    void put(int bucketIndex, CloseableReference value);

    /** Whether the cache has a value for the index */
    boolean contains(int bucketIndex);

    /**
     * Gets the value from cache
     */
    CloseableReference get(int bucketIndex);

    /**
     * Returns the first item
     */
    CloseableReference first();

    /**
     * Returns the last item
     */
    CloseableReference last();

    /**
     * Puts a value at the chosen index
     */
    void putAt(int index, CloseableReference value);

    /**
     * Removes content from cache
     */
    void clear();
}
