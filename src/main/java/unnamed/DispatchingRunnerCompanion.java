package unnamed;

/**
 * Companion of DispatchingRunner; it holds no state.
 */
public final class DispatchingRunnerCompanion {
    public static final DispatchingRunnerCompanion INSTANCE = new DispatchingRunnerCompanion();
}
