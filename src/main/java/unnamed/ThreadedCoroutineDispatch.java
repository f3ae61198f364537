package unnamed;

/**
 * Event loop bound to a thread.
 */
public final class ThreadedCoroutineDispatch extends EventLoopBase {

    /**
     * The thread this loop reports; it stays null until assigned.
     */
    public Thread thread;

    @Override
    public Thread getThread() {
        return thread;
    }
}
