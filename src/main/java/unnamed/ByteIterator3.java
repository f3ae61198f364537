/*
 * Adapts a byte-producing iterator to the plain Iterator interface: subclasses supply only
 * nextByte, next boxes that byte into an Object, and removal is refused.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIterator3 implements Iterator {
    public abstract byte nextByte();

    /**
     * Boxes the primitive returned by nextByte, so a caller of next gets a Byte; hasNext is still
     * left to subclasses.
     */
    @Override
    public final Object next() {
        return this.nextByte();
    }

    /**
     * Always throws, so the underlying source can't be changed through this iterator.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
