package unnamed;

/**
 * Companion of TouchBoundsExpansion; it holds no state.
 */
public final class TouchBoundsExpansionCompanion {
    public static final TouchBoundsExpansionCompanion INSTANCE = new TouchBoundsExpansionCompanion();
}
