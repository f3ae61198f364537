package unnamed;

/**
 * Companion of RememberSavedState; it holds no state.
 */
public final class RememberSavedStateCompanion {}
