/*
 * Read-only, random-access string list that forwards size, lookup and iteration to a
 * StringListSource and wraps the source's iterators in adapters. Inherited add and set throw
 * UnsupportedOperationException, as does rejectMutation. toUnmodifiableList returns a read-only
 * view of the source's items.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SourceBackedList extends AbstractList implements RandomAccess, StringListView {
    public final StringListSource source;

    public SourceBackedList(StringListSource source) {
        this.source = source;
    }

    @Override
    public final SourceBackedList asNativeList() {
        return this;
    }

    @Override
    public final List toUnmodifiableList() {
        return Collections.unmodifiableList(this.source.items);
    }

    @Override
    public final Object get(int i) {
        // The cast throws ClassCastException if the source holds a non-string at that index.
        return (String) this.source.get(i);
    }

    @Override
    public final Iterator iterator() {
        IteratorAdapter iterator = new IteratorAdapter(1);
        iterator.source = this.source.iterator();
        // Orders the write of the adapter's source before the iterator is returned.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ListIteratorAdapter listIterator = new ListIteratorAdapter();
        listIterator.source = this.source.listIterator(i);
        VarHandle.storeStoreFence();
        return listIterator;
    }

    @Override
    public final ByteSequence getItemAt(int i) {
        return this.source.getItemAt(i);
    }

    @Override
    public final void rejectMutation(ByteChunk chunk) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
