/*
 * Holds a composable lambda that is built once in the static initialiser. It also creates
 * fixed-size thread pools whose threads come from a PoolThreadFactory with the requested daemon
 * flag and a fresh counter starting at 0.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThreadPools {
    public static final int DEFAULT_FLAG = 0;
    public static final ComposableLambda composableLambda;

    static {
        ComposableBlocks blocks = new ComposableBlocks(12);
        composableLambda = ComposableLambdaKt.composableLambdaInstance(834304901, false, blocks);
    }

    public static final ExecutorService createThreadPool(final boolean isDaemon) {
        final PoolThreadFactory threadFactory = new PoolThreadFactory();
        threadFactory.daemon = isDaemon;
        threadFactory.counter = new AtomicInteger(0);
        // Pool size is processors minus one, clamped to between 2 and 4. For example, 1 or 2 cores
        // give 2, 4 cores give 3, and 8 cores give 4.
        final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        fixedThreadPool.getClass();
        return fixedThreadPool;
    }
}
