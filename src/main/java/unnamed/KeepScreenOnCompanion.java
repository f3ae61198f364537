package unnamed;

/**
 * Companion of KeepScreenOnRunnable; it holds no state.
 */
public final class KeepScreenOnCompanion {
    public static final KeepScreenOnCompanion INSTANCE = new KeepScreenOnCompanion();
}
