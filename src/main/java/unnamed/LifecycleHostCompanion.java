package unnamed;

/**
 * Companion of LifecycleHost; it holds no state.
 */
public final class LifecycleHostCompanion {}
