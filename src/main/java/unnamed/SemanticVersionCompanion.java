package unnamed;

/**
 * Companion of SemanticVersion; it holds no state.
 */
public final class SemanticVersionCompanion {
    public static final SemanticVersionCompanion INSTANCE = new SemanticVersionCompanion();
}
