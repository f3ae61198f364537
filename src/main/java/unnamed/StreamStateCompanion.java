package unnamed;

/**
 * Companion of StreamState; it holds no state.
 */
public final class StreamStateCompanion {
    public static final StreamStateCompanion INSTANCE = new StreamStateCompanion();
}
