package unnamed;

/**
 * Companion of DrawerCloseEvent; it holds no state.
 */
public final class DrawerCloseEventCompanion {
    public static final DrawerCloseEventCompanion INSTANCE = new DrawerCloseEventCompanion();
}
