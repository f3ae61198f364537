/*
 * Wraps a long whose bits are read as an unsigned 64-bit value: comparison and decimal text treat
 * it as unsigned, while equality and hashing use the raw bits.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UnsignedLong implements Comparable
{
	public static final UnsignedLongCompanion Companion = new UnsignedLongCompanion();

	public long longValue;

	public static final UnsignedLong of(long value)
	{
		UnsignedLong unsignedLong = new UnsignedLong();
		unsignedLong.longValue = value;
		// Orders the store to longValue before any later store, such as publishing the returned
		// reference.
		VarHandle.storeStoreFence();
		return unsignedLong;
	}

	@Override
	public int compareTo(Object obj)
	{
		// Example: -1 (all bits set) becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE + 1, so
		// -1 sorts above 1 as the unsigned maximum. An argument that is not an UnsignedLong throws
		// ClassCastException.
		UnsignedLong unsignedLong = (UnsignedLong) obj;

		// Flipping the sign bit makes signed comparison order the values as unsigned
		return TextUtils2.compareLongs(
				this.longValue ^ Long.MIN_VALUE,
				unsignedLong.longValue ^ Long.MIN_VALUE
		);
	}

	@Override
	public boolean equals(Object obj)
	{
		long longs = this.longValue;

		return (obj instanceof UnsignedLong) && longs == ((UnsignedLong) obj).longValue;
	}

	@Override
	public int hashCode()
	{
		long longs = this.longValue;

		return Long.hashCode(longs);
	}

	@Override
	public String toString()
	{
		return UnsignedLongFormatter.format(10, this.longValue);
	}
}
