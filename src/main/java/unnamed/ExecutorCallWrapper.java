/*
 * Retrofit Call that pairs a callback executor with a delegate call. cancel, execute, isCanceled
 * and request forward straight to the delegate. clone wraps a clone of the delegate with the same
 * executor. enqueue routes the delegate's callbacks through a forwarder that holds this wrapper
 * and the caller's callback.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExecutorCallWrapper implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallWrapper(Executor executor, Call pendingData) {
        this.callbackExecutor = executor;
        this.delegate = pendingData;
    }

    @Override
    public final void enqueue(Callback callback) {
        RendererOwner forwarder = new RendererOwner(26, false);
        forwarder.call = this;
        forwarder.callback = callback;
        // Orders the forwarder's field stores before the store that hands it to the delegate.
        VarHandle.storeStoreFence();
        this.delegate.enqueue(forwarder);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        return new ExecutorCallWrapper(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final Response execute() throws IOException {
        // Runs synchronously on the calling thread; the executor plays no part here.
        return this.delegate.execute();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }
}
