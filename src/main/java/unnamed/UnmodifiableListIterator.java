/*
 * Base class for read-only list iterators: add and set always throw UnsupportedOperationException
 * and are final, so subclasses cannot enable them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
