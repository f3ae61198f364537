package unnamed;

/**
 * Companion of NullabilityAnnotationStatus; it holds no state.
 */
public final class NullabilityAnnotationStatusCompanion {}
