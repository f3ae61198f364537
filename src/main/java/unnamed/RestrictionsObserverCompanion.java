package unnamed;

/**
 * Companion of RestrictionsObserver; it holds no state.
 */
public final class RestrictionsObserverCompanion {}
