package unnamed;

/**
 * Companion of DraweeSpan; it holds no state.
 */
public final class DraweeSpanCompanion {
    public static final DraweeSpanCompanion INSTANCE = new DraweeSpanCompanion();
}
