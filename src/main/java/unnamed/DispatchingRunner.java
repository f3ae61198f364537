/*
 * Implements Dispatcher by wrapping each call in a DispatchTask and registering a DispatchCallback
 * that holds that task and this runner on the call. It then hands the task to the executor kept in
 * executorHolder, while holding that holder's lock.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class DispatchingRunner implements Dispatcher {
    public static final DispatchingRunnerCompanion Companion = new DispatchingRunnerCompanion();
    public Dispatcher delegate;
    public UserActivityState executorHolder;

    @Override
    public final void dispatch(EventSink call2, ChainLink call) {
        ComposeDialogs.ensureInstance();
        CallRequest request = call.request;

        DispatchTask runnableWrapper = new DispatchTask(call2, request, call, this);

        DispatchCallback call2Dispatcher = new DispatchCallback(4);

        call2Dispatcher.task = runnableWrapper;
        call2Dispatcher.dispatcher = this;
        // The fence orders the task and dispatcher writes before the callback is handed to the
        // call, so the call never sees it half set.
        VarHandle.storeStoreFence();
        call.addCallback(call2Dispatcher);

        UserActivityState holder = this.executorHolder;
        Object runnable = runnableWrapper;
        synchronized (holder) {
            ((Executor) holder.executor).execute((Runnable) runnable);
        }
    }
}
