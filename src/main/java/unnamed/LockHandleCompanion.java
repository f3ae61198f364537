package unnamed;

/**
 * Companion of LockHandle; it holds no state.
 */
public final class LockHandleCompanion {
    public static final LockHandleCompanion INSTANCE = new LockHandleCompanion();
}
