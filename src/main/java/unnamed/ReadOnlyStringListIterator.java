/*
 * Read-only wrapper around a list iterator over LazyListWrapper's list. Navigation and index calls
 * pass straight through, and elements come back cast to String. remove, set and add always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ListIterator delegate;

    /**
     * index is the position that the first next() call returns. By the List contract, an index
     * below 0 or above the size throws IndexOutOfBoundsException.
     */
    public ReadOnlyStringListIterator(LazyListWrapper owner, int index) {
        super();
        delegate = owner.list.listIterator(index);
    }


    @Override
    public final Object next() {
        // A non-String element fails here with ClassCastException, not when the iterator is built.
        return (String) delegate.next();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
