package unnamed;

/**
 * Companion of MapView; it holds no state.
 */
public final class MapViewCompanion {}
