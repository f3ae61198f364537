/*
 * Carries the state of one capture attempt. When run, it copies that state into a new
 * androidx.camera.core.a and passes it to the same executor. The timestamp, context and completer
 * go over unchanged, so every attempt shares one completer.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureTask implements Runnable {
    public androidx.camera.core.b camera;
    public Executor executor;
    public long timestamp;
    public int attempt;
    public Context context;
    public CallbackToFutureAdapter.Completer completer;

    // Schedules the next attempt on the same executor with the attempt counter raised by one.
    @Override
    public final void run() {
        androidx.camera.core.b camera = this.camera;
        Executor executor = this.executor;
        long timestamp = this.timestamp;
        int attempt = this.attempt;
        Context context = this.context;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // A null camera throws here, before anything is scheduled.
        camera.getClass();
        androidx.camera.core.a nextTask = new androidx.camera.core.a();
        nextTask.a = camera;
        nextTask.b = context;
        nextTask.c = executor;
        // Example: attempt 2 produces a next run with attempt 3.
        nextTask.d = attempt + 1;
        nextTask.e = completer;
        nextTask.f = timestamp;
        // The fence orders the six field writes before the object is handed to the executor.
        VarHandle.storeStoreFence();
        executor.execute(nextTask);
    }
}
