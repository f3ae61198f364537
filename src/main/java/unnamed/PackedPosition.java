package unnamed;

/**
 * A position packed into one long (x in the high 32 bits, y in the low); PackedLongPair touches its companion.
 */
public final class PackedPosition {
    public static final PackedPositionCompanion Companion = new PackedPositionCompanion();
}
