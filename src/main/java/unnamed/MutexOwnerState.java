package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a coroutine mutex with an atomic reference to its current holder.
 */
public final class MutexOwnerState {

    public kotlinx.coroutines.sync.a mutex;
    public AtomicReference owner;
}
