package unnamed;

/**
 * Companion of LiveLocationAdapter; it holds no state.
 */
public final class LiveLocationCompanion {}
