package unnamed;

/**
 * Companion of LiveLocation; it holds no state.
 */
public final class LiveLocationCompanion {}
