package unnamed;

/**
 * Companion of ProgressHandler; it holds no state.
 */
public final class ProgressHandlerCompanion {}
