/*
 * Executor that hands each runnable straight to executorService, which must be assigned before the
 * first execute call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {
    public ExecutorService executorService;
    public ThrowHelper scheduler;

    @Override
    public final void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
