/*
 * Immutable pair of two longs with a shared ZERO instance; equals compares first through
 * PackedSize.equalsPacked and second with ==, and hashCode combines both with Long.hashCode.
 */
package unnamed;

public final class PackedLongPair {
    public final long first;
    public final long second;
    public static final PackedLongPairCompanion Companion = new PackedLongPairCompanion();
    public static final PackedLongPair ZERO;

    static {
        // Reading these companion fields initializes PackedSize and PackedPosition before ZERO is
        // created.
        PackedSize.Companion.getClass();
        PackedPosition.Companion.getClass();
        ZERO = new PackedLongPair(0L, 0L);
    }

    public PackedLongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackedLongPair)) {
            return false;
        }
        long first2 = ((PackedLongPair) o).first;
        return PackedSize.equalsPacked(this.first, first2) && this.second == ((PackedLongPair) o).second;
    }

    @Override
    public int hashCode() {
        // E.g. ZERO hashes to 0 * 31 + 0 = 0.
        return (Long.hashCode(this.first) * 31) + Long.hashCode(this.second);
    }
}
