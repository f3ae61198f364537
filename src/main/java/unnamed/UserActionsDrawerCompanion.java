package unnamed;

/**
 * Companion of UserActionsDrawerFragment; it holds no state.
 */
public final class UserActionsDrawerCompanion {
    public static final UserActionsDrawerCompanion INSTANCE = new UserActionsDrawerCompanion();
}
