/*
 * Reads and writes primitive values at raw field offsets through Unsafe. Doubles and floats are
 * moved as their long and int bit patterns, so values pass through bit for bit. Byte and boolean
 * access goes through MemoryUtils, using the aligned or unaligned helper according to
 * MemoryUtils.aligned. Getters take (offset, object) and putters take (object, offset), so the
 * argument order depends on the direction.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // A boolean is stored as byte 1 for true and 0 for false, through the same aligned or
        // unaligned choice that putByte makes.
        if (MemoryUtils.aligned) {
            MemoryUtils.putByteAligned(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtils.putByteUnaligned(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtils.aligned) {
            MemoryUtils.putByteAligned(obj, j, b);
        } else {
            MemoryUtils.putByteUnaligned(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // The aligned flag is read on every call, so reads follow whatever it holds at that
        // moment.
        if (MemoryUtils.aligned) {
            return MemoryUtils.getBooleanAligned(j, obj);
        }
        return MemoryUtils.getBooleanUnaligned(j, obj);
    }
}
