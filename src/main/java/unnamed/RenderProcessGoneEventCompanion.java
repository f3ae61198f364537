package unnamed;

/**
 * Companion of RenderProcessGoneEvent; it holds no state.
 */
public final class RenderProcessGoneEventCompanion {}
