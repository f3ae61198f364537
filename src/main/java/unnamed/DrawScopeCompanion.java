package unnamed;

/**
 * Companion of DrawScope; it holds no state.
 */
public final class DrawScopeCompanion {
    public static final DrawScopeCompanion INSTANCE = new DrawScopeCompanion();
}
