package unnamed;

/**
 * Companion of ProtoRegistry; it holds no state.
 */
public final class ProtoRegistryCompanion {}
