package unnamed;

/**
 * Companion of SessionState; it holds no state.
 */
public final class SessionStateCompanion {
    public static final SessionStateCompanion INSTANCE = new SessionStateCompanion();
}
