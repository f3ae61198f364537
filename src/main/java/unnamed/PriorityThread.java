/*
 * A thread whose run first applies priority, through android.os.Process.setThreadPriority, to the
 * running thread and then runs the given Runnable. The field must be set before start.
 */
package unnamed;

public final class PriorityThread extends Thread {

    public int priority;

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }

    public PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
