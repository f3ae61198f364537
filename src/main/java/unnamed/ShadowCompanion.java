package unnamed;

/**
 * Companion of Shadow; it holds no state.
 */
public final class ShadowCompanion {
    public static final ShadowCompanion INSTANCE = new ShadowCompanion();
}
