/*
 * Collector whose emit ignores the value and rethrows the stored error, checked or not, so any
 * collection through it fails with that throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ErrorRethrowingCollector
        implements ValueCollector {
    public ErrorRethrowingCollector() {
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The throw keyword only satisfies the compiler, because sneakyThrow throws itself; a null
        // error makes that throw a NullPointerException.
        throw sneakyThrow(error);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // while the compiler sees no checked exception.
        throw (T) thrown;
    }

    /**
     * Must be assigned before emit is called.
     */
    public Throwable error;
}
