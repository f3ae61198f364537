package unnamed;

/**
 * Companion of RotationGestureHandler; it holds no state.
 */
public final class RotationGestureHandlerCompanion {}
