package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

/**
 * The media3 Util helpers under the names the decompiled media code uses (the SDK level read
 * under several names, binary searches, CRC). Each member hands
 * over to androidx.media3.common.util.Util.
 */
public final class BinarySearch {
    /** The device's SDK level (Util.SDK_INT). */
    public static final int sdkInt = Util.SDK_INT;
    public static final int value = Util.SDK_INT;
    public static final int version = Util.SDK_INT;

    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private BinarySearch() {
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    /** CRC-32 of bytes [start, end) from the initial value; 0 over a section with its CRC means intact. */
    public static int checkCrc(int start, int end, int initialValue, byte[] bytes) {
        return Util.crc32(bytes, start, end, initialValue);
    }

    public static float clamp(float value, float min, float max) {
        return Util.constrainValue(value, min, max);
    }

    /** a + b, or Long.MAX_VALUE where the sum overflows. */
    public static long saturatedAdd(long a, long b) {
        return Util.addWithOverflowDefault(a, b, Long.MAX_VALUE);
    }

    public static long parseDateTime(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
