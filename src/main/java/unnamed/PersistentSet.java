/*
 * Read-only set backed by a StateObject node. Size and membership come straight from the node, and
 * iteration starts at rootKey and walks the node. EMPTY uses the sentinel as both its root key and
 * its root value, together with the empty node.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;

public final class PersistentSet extends BaseReadOnlySet implements ImmutableSetMarker, Collection, ReadOnlyIterable
{
    public static final PersistentSetCompanion Companion;
    public static final PersistentSet EMPTY;

    public final StateObject node;
    public final Object rootKey;
    public final Object rootValue;

    @Override
    public final int getSize() {
        return this.node.size;
    }

    @Override
    public final Iterator iterator() {
        final ReadOnlyIterator iterator = new ReadOnlyIterator(3);
        iterator.nextKey = this.rootKey;
        iterator.map = this.node;
        // The fence makes the iterator's key and map writes visible before the iterator is handed
        // out.
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.node.containsKey(o);
    }

    static {
        Companion = new PersistentSetCompanion();
        final ResourceFactory sentinel = ResourceFactory.SENTINEL;
        StateObject.Companion.getClass();
        EMPTY = new PersistentSet(sentinel, sentinel, StateObject.EMPTY_NODE);
    }

    public PersistentSet(Object rootKey, Object rootValue, StateObject node) {
        this.rootKey = rootKey;
        this.rootValue = rootValue;
        this.node = node;
    }
}
