/*
 * Links the stored job to a parent: childCancelled forwards the cause to the parent job's F,
 * invoke passes the parent job to job.A, and isTrackable always answers true.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobCancellationHandle extends AbstractCoroutineNode implements ChildHandle {
    public Job job;

    @Override
    public final boolean childCancelled(final Throwable t) {
        return getParentJob().F(t);
    }

    @Override
    public final boolean isTrackable() {
        return true;
    }

    @Override
    public final void invoke(final Throwable t) {
        this.job.A(getParentJob());
    }
}
