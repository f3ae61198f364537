/*
 * Runs in one of two roles chosen by mode: mode 0 re-posts the same task inside a new mode-1
 * runnable to the executor from that utility call, and any other mode closes the task unless it is
 * already released.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CameraExecutorRunnable implements Runnable
{
    public CameraTask task;
    public final int mode;

    public CameraExecutorRunnable(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final CameraTask task = this.task;
        switch (mode) {
            default: {
                if (!task.released) {
                    task.close();
                }
                return;
            }
            case 0: {
                final TaskExecutor executor = androidx.camera.core.impl.utils.executor.a.d();
                final CameraExecutorRunnable task2 = new CameraExecutorRunnable(1);
                task2.task = task;
                // The fence orders the task field write before the new runnable is handed to the
                // executor.
                VarHandle.storeStoreFence();
                executor.execute(task2);
                return;
            }
        }
    }
}
