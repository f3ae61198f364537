package unnamed;

/**
 * Companion of WorkEnqueuer; it holds no state.
 */
public final class WorkEnqueuerCompanion {
    public static final WorkEnqueuerCompanion INSTANCE = new WorkEnqueuerCompanion();
}
