/*
 * Sets the running thread's priority according to mode, then runs the wrapped task on that same
 * thread; task must be set before run.
 */
package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public Runnable task;
    public final int mode;

    public PriorityRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        int i = this.mode;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                // Niceness values, where lower runs sooner. The priority stays on the thread after the
                // task returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                runnable.run();
                return;
            case 1:
                Process.setThreadPriority(-3);
                runnable.run();
                return;
            // Only this branch ignores a failure to set the priority. In modes 0 and 1 an
            // exception from setThreadPriority propagates, and the task never runs.
            default:
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable unused) {
                }
                runnable.run();
                return;
        }
    }
}
