/*
 * A coroutine list node whose isClosed always returns true, whose getNextOrSelf returns itself and
 * whose n() always returns false.
 */
package unnamed;

public final class ClosedLinkedNode extends kotlinx.coroutines.internal.a implements IncompleteState {
    @Override
    public final boolean isClosed() {
        return true;
    }

    @Override
    public final ClosedLinkedNode getNextOrSelf() {
        return this;
    }

    @Override
    public final boolean n() {
        return false;
    }
}
