package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.melronix.messenger.calls.IncomingCallWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completes the incoming-call worker's future on the main thread once the app's initialization is
 * over: kind 0 with success, kind 1 with failure.
 */
public final class WorkerResultTask implements Function0 {
    public final int kind;
    public IncomingCallWorker worker;
    public CallbackToFutureAdapter.Completer completer;

    public WorkerResultTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        completer.set(kind == 0 ? ListenableWorker.Result.success() : ListenableWorker.Result.failure());
        return Unit.INSTANCE;
    }
}
