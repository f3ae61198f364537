package unnamed;

import java.util.Locale;

/**
 * A 2D offset boxed from its packed long form (x float bits in the high 32 bits, y in the low 32),
 * the shape of Compose's Offset as the decompiled code keeps it in state holders. The static
 * members work on the packed longs directly.
 */
public final class OffsetHolder {
    public static final Companion Companion = new Companion();

    /** The packed value 0: x and y are 0. */
    public static final OffsetHolder Zero = new OffsetHolder(0L);

    /** The packed value of an offset with NaN for both coordinates. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long packedValue;
    public final long value;
    public final long packed;
    public final long offset;

    public OffsetHolder(long packedValue) {
        this.packedValue = packedValue;
        this.value = packedValue;
        this.packed = packedValue;
        this.offset = packedValue;
    }

    public static OffsetHolder box(long packedValue) {
        return new OffsetHolder(packedValue);
    }

    public static OffsetHolder of(long packedValue) {
        return new OffsetHolder(packedValue);
    }

    public float getX() {
        return x(this.packedValue);
    }

    public float getY() {
        return y(this.packedValue);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long times(long a, float factor) {
        return pack(x(a) * factor, y(a) * factor);
    }

    public static long div(long a, float divisor) {
        return pack(x(a) / divisor, y(a) / divisor);
    }

    /** Distance from the origin. */
    public static float getDistance(long packed) {
        float x = x(packed);
        float y = y(packed);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" when the coordinates are NaN. */
    public static String format(long packed) {
        if (Float.isNaN(x(packed)) || Float.isNaN(y(packed))) {
            return "Offset.Unspecified";
        }
        return "Offset(" + String.format(Locale.ROOT, "%.1f", x(packed)) + ", "
                + String.format(Locale.ROOT, "%.1f", y(packed)) + ')';
    }

    /** The outlined data-class hash step: (result + value.hashCode()) * multiplier. */
    public static int hashWith(int result, int multiplier, Object value) {
        return (value.hashCode() + result) * multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetHolder && ((OffsetHolder) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return format(this.packedValue);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
