/*
 * Shared BaseTask singleton whose run returns at once without doing anything.
 */
package unnamed;

public final class NoOpTask extends BaseTask {
    public static final NoOpTask INSTANCE;

    static {
        NoOpTask task = new NoOpTask();
        INSTANCE = task;
    }

    @Override
    public void run() {
    }

}
