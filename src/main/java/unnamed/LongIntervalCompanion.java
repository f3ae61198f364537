package unnamed;

/**
 * Companion of LongInterval; it holds no state.
 */
public final class LongIntervalCompanion {}
