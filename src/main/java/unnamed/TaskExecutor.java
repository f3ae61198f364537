package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * TaskExecutor is a wrapper class for both {@link ExecutorService} and {@link Executor}.
 */
public final class TaskExecutor {
    public static ThreadPoolExecutor threadPool;
    public static TaskScheduler sharedScheduler;
    public static final TaskExecutorCompanion Companion = new TaskExecutorCompanion();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public static final long KEEP_ALIVE_SECONDS = 1L;

    public final Executor executor;
    public final ExecutorService executorService;
    public final Callable callable;

    static {
        // The pool sizes grow with the number of cores. With 4 cores the core size is 6 and the
        // max is 10.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 2;
        MAX_POOL_SIZE = availableProcessors * 2 + 2;
    }

    public TaskExecutor(Callable callable, ExecutorService executorService, Executor executor) {
        // Both executors are required, while callable may be null.
        executorService.getClass();
        executor.getClass();
        this.callable = callable;
        this.executorService = executorService;
        this.executor = executor;
    }

    /**
     * The producer will be immediately submitted to the {@link ExecutorService}.
     *
     * @param producer to be submitted.
     * @return the Future of the submitted task.
     */
    public final Future submit(Producer producer) {
        // The task runs the producer on this executor; the fence publishes its fields before the
        // task is submitted to another thread.
        TaskRunnable3 task = new TaskRunnable3(3);
        task.receiver = this;
        task.argument = producer;
        VarHandle.storeStoreFence();
        Future future = this.executorService.submit(task);
        future.getClass();
        return future;
    }
}
