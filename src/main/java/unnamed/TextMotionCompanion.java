package unnamed;

/**
 * Companion of TextMotion; it holds no state.
 */
public final class TextMotionCompanion {
    public static final TextMotionCompanion INSTANCE = new TextMotionCompanion();
}
