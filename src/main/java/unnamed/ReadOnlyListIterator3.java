/*
 * A bidirectional iterator over a ReadOnlyList that starts at a checked position and throws
 * UnsupportedOperationException for add and set. The inherited index field is the position of the
 * next element, so previous steps it back before reading.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator3 extends ListIterators implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator3(ReadOnlyList list, int index) {
        super(list);
        this.list = list;
        ReadOnlyListCompanion companion = ReadOnlyList.Companion;
        int size = list.size();
        companion.getClass();
        // The start index is checked against the list size before it is stored.
        ReadOnlyListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // At index 0 there is no previous element, so ErrorThrower.throwNoSuchElement is called
        // and the index stays unchanged.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        ErrorThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the iterator is at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
