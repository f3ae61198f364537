package unnamed;

/**
 * Companion of PersistentSet; it holds no state.
 */
public final class PersistentSetCompanion {}
