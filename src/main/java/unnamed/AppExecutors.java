package unnamed;

import com.melronix.core.IAppExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's executors (Melronix.getAppExecutors): disk work runs on one thread in order, network work on a pool of
 * three, main-thread work is posted to the main looper.
 */
public final class AppExecutors implements ExecutorSet, IAppExecutors {

    public static final AppExecutorsCompanion Companion = new AppExecutorsCompanion();

    public ExecutorService backgroundExecutor;
    public ExecutorService diskExecutor;
    public ExecutorService databaseExecutor;
    public ExecutorService networkExecutor;
    public ScheduledExecutorService scheduledExecutor;

    public AppExecutors() {
        this.diskExecutor = Executors.newSingleThreadExecutor();
        this.networkExecutor = Executors.newFixedThreadPool(3);
    }

    @Override
    public Executor diskIO() {
        return this.diskExecutor;
    }

    /** Posts to the main looper, also when called on the main thread (the task runs after the current one). */
    @Override
    public Executor mainThread() {
        return MainThreadExecutor.getInstance()::post;
    }

    @Override
    public Executor networkIO() {
        return this.networkExecutor;
    }
}
