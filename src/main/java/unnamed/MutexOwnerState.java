/*
 * Holds a coroutine Mutex and an AtomicReference, both assigned and used by callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;

public final class MutexOwnerState {

    public Mutex mutex;
    public AtomicReference owner;
}
