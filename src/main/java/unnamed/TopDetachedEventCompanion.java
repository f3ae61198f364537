package unnamed;

/**
 * Companion of TopDetachedEvent; it holds no state.
 */
public final class TopDetachedEventCompanion {
    public static final TopDetachedEventCompanion INSTANCE = new TopDetachedEventCompanion();
}
