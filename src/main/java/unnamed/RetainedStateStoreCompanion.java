package unnamed;

/**
 * Companion of RetainedStateStore; it holds no state.
 */
public final class RetainedStateStoreCompanion {}
