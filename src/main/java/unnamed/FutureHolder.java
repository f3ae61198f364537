package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A task MainThreadExecutor hands out: running it runs future, and it answers as future does. It keeps no time,
 * so the remaining delay of a scheduled task cannot be asked (like the executor's fixed-rate scheduling).
 */
public final class FutureHolder implements RunnableFuture, ScheduledFuture {
    public FutureTask future;

    @Override
    public final void run() {
        this.future.run();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int compareTo(Object other) {
        throw new UnsupportedOperationException();
    }
}
