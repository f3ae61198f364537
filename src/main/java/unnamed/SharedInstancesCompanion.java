package unnamed;

/**
 * Companion of SharedInstances2; it holds no state.
 */
public final class SharedInstancesCompanion {
    public static final SharedInstancesCompanion INSTANCE = new SharedInstancesCompanion();
}
