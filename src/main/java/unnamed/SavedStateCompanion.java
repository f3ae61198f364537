package unnamed;

/**
 * Companion of SavedState; it holds no state.
 */
public final class SavedStateCompanion {
    public static final SavedStateCompanion INSTANCE = new SavedStateCompanion();
}
