package unnamed;

/**
 * Companion of PackedLongPair; it holds no state.
 */
public final class PackedLongPairCompanion {}
