/*
 * Completes an IncomingCallWorker's CallbackToFutureAdapter future when invoked; worker and
 * completer must be assigned before invoke runs. Kind 0 cancels the call notification and reports
 * success, unless getStopReason() returns -256. In that case it hands the pair to a TaskDispatcher
 * of kind 11 on the application's network executor instead of completing here. Any other kind
 * cancels the notification and reports failure.
 */
package unnamed;

import com.melronix.messenger.calls.IncomingCallWorker;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

public final class CallWorkerStopTask implements Function0 {
    public final int kind;
    public CallbackToFutureAdapter.Completer completer;
    public IncomingCallWorker worker;

    public CallWorkerStopTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                IncomingCallWorker worker = this.worker;
                CallbackToFutureAdapter.Completer completer = this.completer;
                if (worker.getStopReason() != -256) {
                    IncomingCallWorker.Companion.getClass();
                    worker.cancelCallNotification();
                    completer.set(ListenableWorker.Result.success());
                } else {
                    Executor networkExecutor = Melronix.getInstance().getAppExecutors().networkIO();
                    TaskDispatcher task = new TaskDispatcher(11);
                    task.firstArg = worker;
                    task.secondArg = completer;
                    // Orders the firstArg and secondArg writes before the task is handed to
                    // another thread, so the executor sees both fields set.
                    VarHandle.storeStoreFence();
                    networkExecutor.execute(task);
                }
                return unit;
            default:
                IncomingCallWorker worker2 = this.worker;
                CallbackToFutureAdapter.Completer completer2 = this.completer;
                IncomingCallWorker.Companion.getClass();
                worker2.cancelCallNotification();
                completer2.set(ListenableWorker.Result.failure());
                return unit;
        }
    }
}
