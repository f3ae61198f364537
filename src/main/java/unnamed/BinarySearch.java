package unnamed;

import android.os.Handler;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/**
 * The media3 Util helpers under the names the decompiled media code uses (the SDK level read
 * under several names, bundle keys, binary searches, time conversions, CRC). Each member hands
 * over to androidx.media3.common.util.Util.
 */
public final class BinarySearch {
    /** The device's SDK level (Util.SDK_INT). */
    public static final int sdkInt = Util.SDK_INT;
    public static final int apiLevel = Util.SDK_INT;
    public static final int marker = Util.SDK_INT;
    public static final int value = Util.SDK_INT;
    public static final int defaultValue = Util.SDK_INT;
    public static final int version = Util.SDK_INT;

    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private BinarySearch() {
    }

    /** Bundle key for a field index (Util.intToStringMaxRadix). */
    public static String keyOf(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String I(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String lookup(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String toKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static int search(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int search(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static boolean contains(Object[] items, Object item) {
        return Util.contains(items, item);
    }

    /** CRC-32 of bytes [start, end) from the initial value; 0 over a section with its CRC means intact. */
    public static int checkCrc(int start, int end, int initialValue, byte[] bytes) {
        return Util.crc32(bytes, start, end, initialValue);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return Util.constrainValue(value, min, max);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** a + b, or Long.MAX_VALUE where the sum overflows. */
    public static long saturatedAdd(long a, long b) {
        return Util.addWithOverflowDefault(a, b, Long.MAX_VALUE);
    }

    public static String normalizeLanguageCode(String language) {
        return Util.normalizeLanguageCode(language);
    }

    public static long parseDateTime(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
