package unnamed;

/**
 * Companion of StateFlags; it holds no state.
 */
public final class StateFlagsCompanion {
    public static final StateFlagsCompanion INSTANCE = new StateFlagsCompanion();
}
