package unnamed;

/**
 * Companion of Duration; it holds no state.
 */
public final class DurationCompanion {
    public static final DurationCompanion INSTANCE = new DurationCompanion();
}
