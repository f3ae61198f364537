/*
 * Error policy for a coroutine job that treats every throwable as not recoverable.
 */
package unnamed;

public final class NonFatalErrorHandler extends ErrorPolicy {

    public NonFatalErrorHandler(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }

    @Override
    public final boolean isRecoverable(Throwable th) {
        return false;
    }
}
