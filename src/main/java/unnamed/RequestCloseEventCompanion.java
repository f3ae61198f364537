package unnamed;

/**
 * Companion of RequestCloseEvent; it holds no state.
 */
public final class RequestCloseEventCompanion {}
