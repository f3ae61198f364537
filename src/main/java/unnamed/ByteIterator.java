package unnamed;

import java.util.Iterator;

/**
 * An iterator over a sequence of values of type `Byte`.
 */
public abstract class ByteIterator implements Iterator {

	/**
	 * Primitive accessor; next() boxes its result.
	 */
	public abstract byte nextByte();

	@Override
	public final Object next() {
		return nextByte();
	}

	@Override
	public final void remove() {
		// Removal is never supported by this iterator.
		throw new UnsupportedOperationException();
	}

}
