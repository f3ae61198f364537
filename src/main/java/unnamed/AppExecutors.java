package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class AppExecutors implements ExecutorSet {

    public static final AppExecutorsCompanion Companion = new AppExecutorsCompanion();

    public ExecutorService backgroundExecutor;
    public ExecutorService diskExecutor;
    public ExecutorService databaseExecutor;
    public ExecutorService networkExecutor;
    public ScheduledExecutorService scheduledExecutor;
}
