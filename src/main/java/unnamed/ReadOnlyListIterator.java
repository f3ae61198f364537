/*
 * ListIterator base built on ReadOnlyIterator whose add and set always throw
 * UnsupportedOperationException, so a list cannot be changed through these two calls.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
