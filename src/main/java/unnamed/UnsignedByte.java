/*
 * Wraps a byte that is read as an unsigned value from 0 to 255 for ordering and printing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UnsignedByte implements Comparable {
    public static final UnsignedByteCompanion Companion = new UnsignedByteCompanion();
    public byte value;

    public static final UnsignedByte of(byte value) {
        UnsignedByte result = new UnsignedByte();
        result.value = value;
        VarHandle.storeStoreFence();
        return result;
    }

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 0xff makes (byte) -1 compare as 255, which is above (byte) 1.
        return KtIntrinsics.compare(this.value & 0xff, otherValue & 0xff);
    }

    @Override
    public final boolean equals(Object other) {
        byte value = this.value;
        return other instanceof UnsignedByte && value == ((UnsignedByte) other).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw signed byte, which stays consistent with equals comparing raw bytes.
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, (byte) -56 prints as 200.
        return String.valueOf(this.value & 0xff);
    }
}
