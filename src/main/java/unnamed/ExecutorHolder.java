/*
 * Creates one process-wide holder at class initialization with a general executor, a single-thread
 * scheduler and a ThreadLocalHolder. The general executor depends on the runtime: outside Android
 * it is a cached pool, and on Android it is a ThreadPoolExecutor sized from ThreadConfig.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public ExecutorService executorService;
    public ScheduledExecutorService scheduledExecutorService;
    public ThreadLocalHolder threadLocalHolder;
    public static final ExecutorHolder INSTANCE;

    static {
        ExecutorService executor;
        ExecutorHolder holder = new ExecutorHolder();

        String runtimeName = System.getProperty("java.runtime.name");
        // A missing java.runtime.name property counts as non-Android, and Locale.US keeps the
        // lowercase match independent of the device locale.
        if (runtimeName == null || !runtimeName.toLowerCase(Locale.US).contains("android")) {
            executor = Executors.newCachedThreadPool();
        } else {
            int core = ThreadConfig.CORE_POOL_SIZE;
            int corePoolSize = ThreadConfig.CORE_POOL_SIZE;
            int maxPoolSize = ThreadConfig.MAX_POOL_SIZE;

            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                    corePoolSize,
                    maxPoolSize,
                    1L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue()
            );
            // Lets core threads exit after 1 second idle, which requires the positive keep-alive
            // given above. Because the queue is unbounded, extra tasks wait in it rather than
            // starting threads beyond corePoolSize.
            threadPool.allowCoreThreadTimeOut(true);
            executor = threadPool;
        }

        holder.executorService = executor;

        holder.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();

        ThreadLocalHolder localHolder = new ThreadLocalHolder(2);
        localHolder.threadLocal = new ThreadLocal();

        holder.threadLocalHolder = localHolder;

        // Keeps the field stores above from being reordered after the store to INSTANCE.
        VarHandle.storeStoreFence();

        INSTANCE = holder;
    }
}
