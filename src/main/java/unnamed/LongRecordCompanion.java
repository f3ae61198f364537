package unnamed;

/**
 * Companion of LongRecord; it holds no state.
 */
public final class LongRecordCompanion {}
