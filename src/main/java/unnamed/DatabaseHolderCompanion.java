package unnamed;

/**
 * Companion of DatabaseHolder; it holds no state.
 */
public final class DatabaseHolderCompanion {
    public static final DatabaseHolderCompanion INSTANCE = new DatabaseHolderCompanion();
}
