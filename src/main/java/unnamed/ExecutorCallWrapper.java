package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCallWrapper implements CancellableJob {
    public final Executor callbackExecutor;
    public final CancellableJob delegate;

    /**
     * Keeps the callback executor and forwards every call to the delegate.
     */
    public ExecutorCallWrapper(Executor executor, CancellableJob pendingData) {
        this.callbackExecutor = executor;
        this.delegate = pendingData;
    }

    @Override
    public final void enqueue(ResponseCallback callback) {
        RendererOwner forwarder = new RendererOwner(26, false);
        forwarder.call = this;
        forwarder.callback = callback;
        // The forwarder's fields are published before it is handed to the delegate.
        VarHandle.storeStoreFence();
        this.delegate.enqueue(forwarder);
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final CancellableJob clone() {
        // Cloning the delegate gives a fresh job that can be enqueued again.
        return new ExecutorCallWrapper(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final ApiResponse execute() {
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
