/*
 * Enqueues one work request by wrapping it in a single-item list and running an EnqueueTask with
 * the KEEP policy on the spot.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;

import java.util.List;

public abstract class WorkEnqueuer {
    public static final WorkEnqueuerCompanion Companion = new WorkEnqueuerCompanion();

    public final void enqueue(WorkRequestSpec request) {
        List<WorkRequestSpec> single = CollectionUtilsKt.listOf(request);
        // The cast requires every concrete subclass to be a WorkManagerHolder, or it throws
        // ClassCastException.
        WorkManagerHolder holder = (WorkManagerHolder) this;

        if (!single.isEmpty()) {
            new EnqueueTask(holder, null, ExistingWorkPolicy.KEEP, single).run();
        } else {
            Failures.fail("enqueue needs at least one WorkRequest.");
        }
    }
}
