/*
 * Shared do-nothing handle: it has no parent, never claims an exception, and dispose has no
 * effect, so it can fill any spot needing such a handle.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
