/*
 * Base for background workers, holding the app context and WorkManager parameters. Subclasses
 * supply startWork, and onStopped is an empty hook they may override.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
    public final Context appContext;
    public final WorkerParameters workerParams;
    public final AtomicInteger status = new AtomicInteger(-256);

    public boolean stopped;

    public abstract EncoderFuture startWork();

    public void onStopped() {
    }

    public WorkerBase(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }
}
