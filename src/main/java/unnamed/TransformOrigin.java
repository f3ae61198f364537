/*
 * Wraps one long holding a packed transform origin. Equality, hash and text all use that raw long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holder for a packed transform origin value.
 */
public final class TransformOrigin {
    public static final TransformOriginCompanion Companion = new TransformOriginCompanion();
    /**
     * Puts the bits of 0.5f in both 32-bit halves. The 0xFFFFFFFFL mask stops a negative low half
     * from sign-extending over the high half.
     */
    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public long packedValue;

    public static TransformOrigin fromPackedValue(long packedValue) {
        TransformOrigin o = new TransformOrigin();
        o.packedValue = packedValue;
        // Orders the packedValue write before later stores, so another thread that sees the
        // returned object also sees its value.
        VarHandle.storeStoreFence();
        return o;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /**
     * Prints the raw long, not the two floats packed into it.
     */
    public static String formatPacked(long v) {
        return "TransformOrigin(packedValue=" + v + ')';
    }

    @Override
    public boolean equals(Object other) {
        long mine = this.packedValue;
        return (other instanceof TransformOrigin) && mine == ((TransformOrigin) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return formatPacked(this.packedValue);
    }
}
