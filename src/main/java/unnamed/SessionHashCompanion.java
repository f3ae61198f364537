package unnamed;

/**
 * Companion of SessionHashProvider; it holds no state.
 */
public final class SessionHashCompanion {
    public static final SessionHashCompanion INSTANCE = new SessionHashCompanion();
}
