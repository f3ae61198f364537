package unnamed;

/**
 * Companion of ProgressState; it holds no state.
 */
public final class ProgressStateCompanion {}
