package unnamed;

/**
 * Companion of DatabaseHolder2; it holds no state.
 */
public final class DatabaseHolder2Companion {
    public static final DatabaseHolder2Companion INSTANCE = new DatabaseHolder2Companion();
}
