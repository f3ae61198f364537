/*
 * Task continuation that forwards the stored context, intent and retry flag, together with the
 * finished Task, to FcmBroadcastProcessor.a and returns its result as the continuation's result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmTaskContinuation implements Continuation {
    public Context context;
    public Intent intent;
    public boolean isRetry;

    @Override
    public final Object then(Task task) {
        // Called once the preceding task has completed; the task is passed on as given, so
        // whatever it holds is left to the processor.
        return FcmBroadcastProcessor.a(this.context, this.intent, this.isRetry, task);
    }
}
