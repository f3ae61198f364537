/*
 * Moves backend health-check results onto the main thread. Both callbacks wrap this object in a
 * small runnable and post it to the main-thread executor from appExecutors, which must be set
 * first.
 */
package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class MainThreadHealthCallback implements IBackend.ICheckHealthCallback {

    public IAppExecutors appExecutors;
    public HealthCheckRunnable delegate;

    @Override
    public final void onError(IBackend.CheckHealthFailureReason reason) {
        IAppExecutors executors = appExecutors;
        Executor executor = executors.mainThread();
        ErrorDispatchRunnable runnable = new ErrorDispatchRunnable();
        runnable.callback = this;
        // The fence makes the runnable's field write visible before the executor may run it on
        // another thread.
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }

    @Override
    public final void onSuccess(String version) {
        IAppExecutors executors = appExecutors;
        Executor executor = executors.mainThread();
        DispatchRunnable3 runnable = new DispatchRunnable3(10);
        runnable.target = this;
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }
}
