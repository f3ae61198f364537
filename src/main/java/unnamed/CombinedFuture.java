/*
 * Combines a list of futures into one future whose value is a list of their results. The
 * constructor creates the result through an adapter whose resolver receives this object, and
 * registers a listener on that result. It then attaches a listener to each input, carrying this
 * object, the input and its index. allMustSucceed decides how get waits when an input fails.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CombinedFuture implements ListenableFutureCompat {
    public CallbackToFutureAdapter.Completer completer;
    public ArrayList futures;
    public ArrayList values;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final AdapterFuture result;

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (List) this.result.delegate.get(timeout, unit);
    }

    public CombinedFuture(ArrayList futures, boolean allMustSucceed, CallbackExecutor executor) {
        this.futures = futures;
        // values gets one slot per input; the loop below fills the slots with nulls so a slot can
        // be addressed by index whatever order the inputs finish in.
        this.values = new ArrayList<>(futures.size());
        this.allMustSucceed = allMustSucceed;
        // remaining starts at the number of inputs.
        this.remaining = new AtomicInteger(futures.size());
        ResolverLambda resolver = new ResolverLambda(29);
        resolver.target = this;
        VarHandle.storeStoreFence();
        this.result = FutureAdapters.create(resolver);
        ListenerLambda listener = new ListenerLambda(28);
        listener.target = this;
        VarHandle.storeStoreFence();
        addListener(listener, androidx.camera.core.impl.utils.executor.a.a());
        // With no inputs, no per-input listener would ever fire, so the result is completed at
        // once with a copy of values, which is an empty list.
        if (this.futures.isEmpty()) {
            this.completer.b(new ArrayList<>(this.values));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        ArrayList pending = this.futures;
        for (int index = 0; index < pending.size(); index++) {
            ListenableFutureCompat future = (ListenableFutureCompat) pending.get(index);
            FutureListenerLambda futureListener = new FutureListenerLambda(2);
            futureListener.owner = this;
            futureListener.index = index;
            futureListener.future = future;
            VarHandle.storeStoreFence();
            // Each listener runs on the executor passed in and carries its own position; for
            // example, the third input's listener is given index 2.
            future.addListener(futureListener, executor);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.result.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // futures is checked for null here and in get, because the field is not final and may be
        // cleared.
        ArrayList pending = this.futures;
        if (pending != null) {
            Iterator it = pending.iterator();
            while (it.hasNext()) {
                ((ListenableFutureCompat) it.next()).cancel(mayInterrupt);
            }
        }
        // The inputs are cancelled first, then the combined result; the returned flag comes from
        // the result alone.
        return this.result.cancel(mayInterrupt);
    }

    @Override
    public final Object get() {
        try {
            ArrayList pending = this.futures;
            if (pending != null && !isDone()) {
                Iterator it = pending.iterator();
                // Wait on every input first so that their failures surface here
                outer:
                while (it.hasNext()) {
                    Future future = (ListenableFutureCompat) it.next();
                    // An input is done once its get throws, so this inner loop ends for it. Error
                    // and interruption are rethrown at once. Any other failure stops the waiting
                    // only when allMustSucceed is set; otherwise waiting moves on to the next
                    // input.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error | InterruptedException e) {
                            throw e;
                        } catch (Throwable ignored) {
                            if (this.allMustSucceed) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return (List) this.result.delegate.get();
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught throwable as it is, checked exceptions included,
            // without wrapping it, even though get declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.result.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.result.delegate.isDone();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
