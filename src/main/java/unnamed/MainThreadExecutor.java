/*
 * Executes tasks on the Android main thread through one Handler on the main looper, reached
 * through a lazily created shared instance. execute runs a task inline when the caller is already
 * on that looper's thread and posts it otherwise. submit wraps the task in a FutureHolder around a
 * FutureTask and passes it to execute. schedule posts such a holder to the handler with a delay.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor
        extends AbstractExecutorService
        implements ScheduledExecutorService {
    /**
     * Set by getInstance on first use and returned on every later call.
     */
    public static MainThreadExecutor instance;

    /**
     * Bound to the main looper; execute, post and schedule all send work through it.
     */
    public Handler handler;

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            Handler handler = new Handler(Looper.getMainLooper());

            MainThreadExecutor executor = new MainThreadExecutor();

            executor.handler = handler;

            // Publish the instance only after its handler has been set.
            VarHandle.storeStoreFence();

            instance = executor;
        }

        return instance;
    }

    /**
     * Always enqueues, even on the main thread, unlike execute.
     */
    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        // The executor has no lifecycle: shutdown, shutdownNow and awaitTermination throw, and the
        // status queries report false.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isShutdown() {
        return false;
    }

    @Override
    public final boolean isTerminated() {
        return false;
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }

    /**
     * Execute the runnable on the main thread, or right away if we're running on the main thread.
     */
    @Override
    public final void execute(Runnable command) {
        // If this was run on the main thread, then run it right away.
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            // A task executed from the main thread therefore finishes before execute returns.
            command.run();
        } else {
            this.post(command);
        }
    }

    /**
     * AbstractExecutorService's invokeAll and invokeAny build their tasks through these overloads,
     * so those tasks also get FutureHolder wrappers.
     */
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object result) {
        FutureHolder holder = new FutureHolder();
        holder.future = new FutureTask<>(runnable, result);
        // Orders the write of holder.future before the holder is handed to another thread.
        VarHandle.storeStoreFence();
        return holder;
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        FutureHolder holder = new FutureHolder();
        holder.future = new FutureTask<>(callable);
        VarHandle.storeStoreFence();
        return holder;
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        FutureHolder holder = new FutureHolder();
        holder.future = new FutureTask<>(runnable, result);
        VarHandle.storeStoreFence();
        // When called on the main thread, the task has already run before submit returns, so the
        // future is already done.
        this.execute(holder);
        return holder;
    }

    @Override
    public final Future submit(Runnable runnable) {
        FutureHolder holder = new FutureHolder();
        holder.future = new FutureTask<>(runnable, null);
        VarHandle.storeStoreFence();
        this.execute(holder);
        return holder;
    }

    @Override
    public final Future submit(Callable callable) {
        FutureHolder holder = new FutureHolder();
        holder.future = new FutureTask<>(callable);
        VarHandle.storeStoreFence();
        this.execute(holder);
        return holder;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        FutureHolder future = new FutureHolder();
        future.future = new FutureTask<>(runnable, null);
        VarHandle.storeStoreFence();
        // toMillis truncates, so 500 microseconds, for example, becomes 0; unlike submit, this
        // always posts, even from the main thread.
        this.handler.postDelayed(future, timeUnit.toMillis(delay));
        return future;
    }

    @Override
    public final ScheduledFuture schedule(Callable command, long delay, TimeUnit timeUnit) {
        FutureHolder future = new FutureHolder();
        future.future = new FutureTask<>(command);
        VarHandle.storeStoreFence();

        this.handler.postDelayed(future, timeUnit.toMillis(delay));

        return future;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Repeating schedules are not supported and throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
