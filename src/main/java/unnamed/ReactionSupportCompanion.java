package unnamed;

/**
 * Companion of ReactionSupport; it holds no state.
 */
public final class ReactionSupportCompanion {}
