package unnamed;

/**
 * Companion of TextLineBoundary; it holds no state.
 */
public final class TextLineBoundaryCompanion {
    public static final TextLineBoundaryCompanion INSTANCE = new TextLineBoundaryCompanion();
}
