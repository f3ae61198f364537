/*
 * Runs a deferred start or stop on target: taskKind 0 calls onStart and every other value calls
 * onStop, so target must be assigned before run.
 */
package unnamed;

public final class DispatchRunnable8 implements Runnable {
    public DispatchTarget target;
    public final int taskKind;

    public DispatchRunnable8(int taskKind) {
        this.taskKind = taskKind;
    }

    @Override
    public void run() {
        DispatchTarget listener = target;
        switch (taskKind) {
            case 0:
                listener.onStart();
                break;
            default:
                listener.onStop();
                break;
        }
    }
}
