package unnamed;

/**
 * The data upgrade step the loading screen runs on the disk executor: progress is where the
 * loading bar stands when it starts (current, advanced by step per finished task); task goes on
 * with the start-up once it is done.
 */
public final class UpgradeProgress implements Runnable {
    public ProxyDispatcher task;
    public int progress;
    public int current;
    public Integer step;

    @Override
    public final void run() {
        current = progress;
        task.proceed();
    }
}
