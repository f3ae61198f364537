package unnamed;

/**
 * Companion of SharedState; it holds no state.
 */
public final class SharedStateCompanion {
    public static final SharedStateCompanion INSTANCE = new SharedStateCompanion();
}
