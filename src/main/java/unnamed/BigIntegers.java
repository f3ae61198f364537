package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * BigInteger utilities.
 */
public abstract class BigIntegers {

    /**
     * Return the passed in value as an unsigned byte array.
     *
     * @param value value to be converted.
     *
     * @return a byte array without a leading zero byte if present in the signed encoding.
     */
    public static byte[] asUnsignedByteArray(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a leading zero byte when the top bit would otherwise mark the value as
        // negative. For example 255 gives {0, -1}, which becomes {-1}.
        if (bytes[0] == 0) {
            byte[] field = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, field, 0, field.length);

            return field;
        }

        return bytes;
    }

    /**
     * Return the passed in value as an unsigned byte array of the specified length, zero-padded as necessary.
     *
     * @param length the fixed length of the result.
     * @param value  the value to be converted.
     *
     * @return a byte array of the specified length, zero-padded as required.
     */
    public static byte[] toByteArrayPadded(int length, BigInteger value) {
        byte[] bytes = value.toByteArray();
        // When the signed encoding is already the requested length it is returned as is, including
        // any leading zero byte.
        if (bytes.length == length) {
            return bytes;
        }

        // Skips the sign byte so that only the magnitude is counted against length.
        int start = bytes[0] == 0 ? 1 : 0;

        int available = bytes.length - start;
        if (available > length) {
            Failures.fail("standard length exceeded for value");
            return null;
        }

        byte[] padded = new byte[length];
        System.arraycopy(bytes, start, padded, length - available, available);

        return padded;
    }

    /**
     * Return a random BigInteger not less than 'min' and not greater than 'max'
     *
     * @param min    the least value that may be generated
     * @param max    the greatest value that may be generated
     * @param random the source of randomness
     *
     * @return a random BigInteger value in the range [min,max]
     */
    public static BigInteger createRandomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) {
                Failures.fail("'min' may not be greater than 'max'");
                return null;
            }

            return min;
        }

        // When min is large relative to max, the search runs over 0..max-min and the result is
        // shifted up by min, so fewer draws are rejected.
        if (min.bitLength() > max.bitLength() / 2) {
            return createRandomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // Rejection sampling uniform over 0..2^bitLength(max)-1 gives a uniform result in the
        // range; it is limited to 1000 tries.
        for (int i = 0; i < 1000; ++i) {
            BigInteger x = new BigInteger(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }

        // fall back to a faster (restricted) method
        return new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);
    }

    /**
     * Build a positive BigInteger from a range of unsigned bytes.
     *
     * @param off    offset of the first byte in b
     * @param length number of bytes to use
     * @param b      bytes
     *
     * @return BigInteger with only positive values.
     */
    public static BigInteger fromUnsignedByteArray(int off, int length, byte[] b) {
        byte[] result;
        // The input array itself is used without copying when the range covers all of it.
        if (off != 0 || length != b.length) {
            result = new byte[length];
            System.arraycopy(
                    b,
                    off,
                    result,
                    0,
                    length
            );
        } else {
            result = b;
        }

        // Signum 1 makes the bytes be read as a non-negative magnitude.
        return new BigInteger(
                1,
                result
        );
    }

    public static final BigInteger ZERO = BigInteger.valueOf(0L);

}
