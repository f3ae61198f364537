package unnamed;

/**
 * Companion of AttentionMessageItem; it holds no state.
 */
public final class AttentionMessageCompanion {}
