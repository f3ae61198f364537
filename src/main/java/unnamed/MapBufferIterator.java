/*
 * Walks the entries of a ReadableMapBuffer from index up to lastIndex inclusive, returning each as
 * a new MapBufferEntryReader bound to the buffer; removal is refused.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class MapBufferIterator implements Iterator, ReadOnlyIterable {
    public int index;
    public int lastIndex;
    public ReadableMapBuffer buffer;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Both bounds count, so index 0 and lastIndex 2 yield three entries, while lastIndex -1
        // yields none.
        return this.index <= this.lastIndex;
    }

    @Override // java.util.Iterator
    public final Object next() {
        MapBufferEntryReader mapBufferEntryReader = new MapBufferEntryReader();
        mapBufferEntryReader.buffer = this.buffer;
        mapBufferEntryReader.offset = this.buffer.b(this.index++);
        // Publishes the reader only after its buffer and offset are written.
        VarHandle.storeStoreFence();
        return mapBufferEntryReader;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
