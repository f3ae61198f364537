package unnamed;

/**
 * Companion of ObservedStateRecord; it holds no state.
 */
public final class ObservedStateRecordCompanion {}
