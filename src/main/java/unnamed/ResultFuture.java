/*
 * One-shot future for an HttpResult. complete, fail and cancel each settle it at most once under
 * this object's monitor and wake every waiter; any later attempt returns false. get blocks until
 * the future is settled, and the timed get cancels the future when its wait times out.
 * resultOrThrow turns the settled state into the value or an exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.hc.core5.util.TimeoutValueException;

public final class ResultFuture implements Future, ResultHandle {
    public final int kind;

    public ResultFuture(int kind) {
        this.kind = kind;
    }

    public final synchronized Object awaitResult(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutValueException {
        Preconditions3.notNull(timeUnit, "Time unit");
        long millis = timeUnit.toMillis(timeout);
        // The start time is read only when a positive wait is possible.
        long currentTimeMillis = millis <= 0 ? 0L : System.currentTimeMillis();
        if (this.done) {
            return resultOrThrow();
        }
        // A non-positive timeout on an unsettled future throws at once instead of waiting.
        if (millis <= 0) {
            throw TimeoutValueException.a(millis, millis + Math.abs(millis));
        }
        long remaining = millis;
        // Wait until completed, re-waiting for the remaining time after spurious wake-ups.
        do {
            // wait releases the monitor; this method is synchronized, as wait requires.
            wait(remaining);
            if (this.done) {
                return resultOrThrow();
            }
            // Example: with a 1000 ms timeout, a wake-up after 400 ms waits again for 600 ms.
            // Overshooting by 30 ms gives remaining -30, and the throw below receives 1030.
            remaining = millis - (System.currentTimeMillis() - currentTimeMillis);
        } while (remaining > 0);
        throw TimeoutValueException.a(millis, millis + Math.abs(remaining));
    }

    /**
     * Volatile, so isDone, isCancelled and resultOrThrow can read these fields without the lock.
     */
    public volatile Object result;
    public volatile Exception exception;
    public volatile boolean done;
    public volatile boolean cancelled;

    @Override
    public final boolean cancel() {
        return cancel(true);
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wake-ups.
        while (!this.done) {
            wait();
        }
        return resultOrThrow();
    }

    @Override
    public final Object get(final long timeout, final TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutValueException {
        switch (this.kind) {
            case 0: {
                HttpResult value;
                synchronized (this) {
                    try {
                        value = (HttpResult) awaitResult(timeout, timeUnit);
                    } catch (TimeoutException ex) {
                        // The lock is held from the last done check until here, so this cancel
                        // settles the future and wakes other waiters.
                        this.cancel(true);
                        throw ex;
                    }
                }
                return value;
            }
            default: {
                HttpResult value;
                synchronized (this) {
                    try {
                        value = (HttpResult) awaitResult(timeout, timeUnit);
                    } catch (TimeoutException ex) {
                        this.cancel(true);
                        throw ex;
                    }
                }
                return value;
            }
        }
    }

    public final boolean complete(final HttpResult result) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            // The done check and the writes share the lock, so concurrent settle calls cannot both
            // succeed.
            this.done = true;
            this.result = result;
            this.notifyAll();
            return true;
        }
    }

    @Override
    public final boolean cancel(final boolean b) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            // The interrupt argument is not consulted; cancelling only changes state and wakes
            // waiters.
            this.cancelled = true;
            this.notifyAll();
            return true;
        }
    }

    public final boolean fail(final Exception exception) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.exception = exception;
            this.notifyAll();
            return true;
        }
    }

    public final Object resultOrThrow() throws ExecutionException {
        // Each settle method sets only its own field, so at most one of exception, cancelled and
        // result applies. A result completed as null is returned as null.
        if (this.exception != null) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        return this.result;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }
}
