package unnamed;

/**
 * Companion of DrawerStateHolder; it holds no state.
 */
public final class DrawerStateCompanion {
    public static final DrawerStateCompanion INSTANCE = new DrawerStateCompanion();
}
