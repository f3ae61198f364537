/*
 * Timeout task for a coroutine. When run, it cancels the coroutine with a
 * TimeoutCancellationException that names timeMillis, and nameString adds timeMillis to the debug
 * name.
 */
package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine extends ContinuationWrapper implements Runnable {

    public long timeMillis;

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + timeMillis + ")";
    }

    @Override
    public final void run() {
        long timeMillis = this.timeMillis;
        kotlinx.coroutines.a.g(context);
        // With timeMillis 500, the message reads "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + timeMillis + " ms";
        cancelCoroutine(new TimeoutCancellationException(message, this));
    }

    public TimeoutCoroutine(Continuation uCont, ValueTransform context) {
        super(uCont, context);
    }
}
