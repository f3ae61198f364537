package unnamed;

/**
 * Companion of Registry; it holds no state.
 */
public final class RegistryCompanion {}
