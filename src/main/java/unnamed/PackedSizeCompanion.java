package unnamed;

/**
 * Companion of PackedSize; it holds no state.
 */
public final class PackedSizeCompanion {}
