package unnamed;

/**
 * Marks a removed slot in LongValueMap's value array (as LongSparseArray's DELETED does); compared
 * by identity only.
 */
public final class Tombstone {
    public static final Tombstone INSTANCE = new Tombstone();

    private Tombstone() {
    }
}
