package unnamed;

/**
 * Companion of MutableRange; it holds no state.
 */
public final class MutableRangeCompanion {}
