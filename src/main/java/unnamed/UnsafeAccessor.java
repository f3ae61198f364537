/*
 * Abstract wrapper over a sun.misc.Unsafe instance. Int, long and object reads and writes, and the
 * array layout queries, go straight to it, while boolean, float and double access is left to
 * subclasses. Parameter order differs from Unsafe and from one method to the next, for example
 * getInt(offset, object) and putInt(value, offset, object), so arguments are reordered in each
 * call.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
	public final Unsafe unsafe;
	public UnsafeAccessor(Unsafe unsafe) {
		this.unsafe = unsafe;
	}

	public abstract boolean getBoolean(long offset, Object object);

	public abstract void putBoolean(Object object, long offset, boolean value);

	public abstract float getFloat(long offset, Object object);

	public abstract void putFloat(Object object, long offset, float value);

	public abstract double getDouble(long offset, Object object);

	public abstract void putDouble(Object object, long offset, double value);

	/**
	 * An element's offset is this base plus index times arrayIndexScale: index 3 of an int[] with
	 * scale 4 is at base + 12.
	 */
	public final int arrayBaseOffset(Class<?> class1) {
		return this.unsafe.arrayBaseOffset(class1);
	}

	public final int arrayIndexScale(Class<?> class1) {
		return this.unsafe.arrayIndexScale(class1);
	}

	public final int getInt(long i, Object object) {
		return this.unsafe.getInt(object, i);
	}

	public final long getLong(long i, Object object) {
		return this.unsafe.getLong(object, i);
	}

	public final void objectFieldOffset(Field field) {
		this.unsafe.objectFieldOffset(field);
	}

	public final Object getObject(long i, Object object) {
		return this.unsafe.getObject(object, i);
	}

	public final void putInt(int i, long offset, Object object) {
		this.unsafe.putInt(object, offset, i);
	}

	public final void putLong(Object object, long i, long value) {
		this.unsafe.putLong(object, i, value);
	}

	public final void putObject(long i, Object object, Object value) {
		this.unsafe.putObject(object, i, value);
	}
}
