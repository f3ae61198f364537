package unnamed;

/**
 * Companion of ReactionRepository; it holds no state.
 */
public final class ReactionRepositoryCompanion {}
