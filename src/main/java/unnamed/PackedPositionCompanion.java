package unnamed;

/**
 * Companion of PackedPosition; it holds no state.
 */
public final class PackedPositionCompanion {
}
