package unnamed;

/**
 * Companion of GestureHandlerRootView; it holds no state.
 */
public final class GestureHandlerRootViewCompanion {
    public static final GestureHandlerRootViewCompanion INSTANCE = new GestureHandlerRootViewCompanion();
}
