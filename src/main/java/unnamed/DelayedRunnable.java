/*
 * Runs a wrapped Runnable as a DelayedTask, passing the delay to the base class. task must be set
 * before run, and toString appends it to the base text.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTask {

    public Runnable task;

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }

    public DelayedRunnable(long delay) {
        super(delay);
    }
}
