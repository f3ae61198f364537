package unnamed;

/**
 * Companion of ProviderKey; it holds no state.
 */
public final class ProviderKeyCompanion {}
