/*
 * When it is cancelled, this node disposes the handle it holds, and it reports itself as not
 * retained.
 */
package unnamed;

public final class DisposeOnCancel extends AbstractCoroutineNode {
    public DisposableHandle disposableHandle;

    @Override
    public final boolean isRetained() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        // disposableHandle must be set before cancellation, or this call fails with a
        // NullPointerException.
        this.disposableHandle.dispose();
    }
}
