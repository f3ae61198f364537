package unnamed;

/**
 * Companion of EmptyMarker2; it holds no state.
 */
public final class EmptyMarker2Companion {
    public static final EmptyMarker2Companion INSTANCE = new EmptyMarker2Companion();
}
