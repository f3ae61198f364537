/*
 * Listener adapter around an already resolved future that wraps the given value, including null
 * for EMPTY. Callbacks run through the future's listener mechanism on the caller's executor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ListenableAdapter implements ResultObservable {
    /**
     * Shared instance whose future holds a null result.
     */
    public static final ListenableAdapter EMPTY = new ListenableAdapter(null);

    public final ResolvedFuture future;

    public ListenableAdapter(Object obj) {
        this.future = ImageGestureUtils.wrapNullable(obj);
    }

    @Override
    public final ListenableFuture2 getFuture() {
        return this.future;
    }

    /**
     * Has no effect, so a callback already added cannot be detached.
     */
    @Override
    public final void removeCallback(ResultCallback3 resultCallback3) {
    }

    @Override
    public final void addCallback(Executor executor,
                        ResultCallback3 resultCallback3) {
        // Mode 9 of NotifyFailureTask carries this adapter and the callback; the fence publishes
        // both before the future may run the task.
        NotifyFailureTask task = new NotifyFailureTask(9);
        task.target = this;
        task.argument = resultCallback3;
        VarHandle.storeStoreFence();
        this.future.addListener(task, executor);
    }
}
