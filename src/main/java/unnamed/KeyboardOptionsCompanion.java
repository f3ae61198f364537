package unnamed;

/**
 * Companion of KeyboardOptions; it holds no state.
 */
public final class KeyboardOptionsCompanion {
    public static final KeyboardOptionsCompanion INSTANCE = new KeyboardOptionsCompanion();
}
