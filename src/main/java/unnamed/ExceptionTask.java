package unnamed;

/**
 * Hands a caught exception to the thread that runs it. Kind 14 (RecordingTask: the recorder failed
 * to start on the disk thread) throws it again there, on the main thread.
 */
public final class ExceptionTask implements Runnable {
    public final int kind;
    public Throwable error;

    public ExceptionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Throwable e = this.error;
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
