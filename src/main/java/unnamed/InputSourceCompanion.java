package unnamed;

/**
 * Companion of InputSource; it holds no state.
 */
public final class InputSourceCompanion {
    public static final InputSourceCompanion INSTANCE = new InputSourceCompanion();
}
