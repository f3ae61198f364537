/*
 * A Runnable that passes its request to the owner's executor, wrapped in a RequestRunnable. That
 * wrapper gets mode 0 when this task's mode is 0 and mode 1 for any other mode. owner and request
 * must both be set before run is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ExecutorTask implements Runnable {
    public final int mode;
    public TaskDispatcher owner;
    public TaskRequest request;

    public ExecutorTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskDispatcher grpcStub = owner;
                TaskRequest request = this.request;
                // getClass throws a NullPointerException if owner is null, so a missing owner
                // fails here before anything is queued.
                grpcStub.getClass();
                RequestRunnable requestTask = new RequestRunnable(0);
                requestTask.request = request;
                // The fence keeps the write of request ordered before the runnable is handed to
                // another thread, so the worker sees the assigned field.
                VarHandle.storeStoreFence();
                grpcStub.executors.executor.execute(requestTask);
                break;
            default:
                grpcStub = owner;
                request = this.request;
                grpcStub.getClass();
                requestTask = new RequestRunnable(1);
                requestTask.request = request;
                VarHandle.storeStoreFence();
                grpcStub.executors.executor.execute(requestTask);
        }
    }
}
