package unnamed;

/**
 * Companion of TransformOrigin; it holds no state.
 */
public final class TransformOriginCompanion {
    public static final TransformOriginCompanion INSTANCE = new TransformOriginCompanion();
}
