package unnamed;

/**
 * Companion of TaskExecutor; it holds no state.
 */
public final class TaskExecutorCompanion {
    public static final TaskExecutorCompanion INSTANCE = new TaskExecutorCompanion();
}
