/*
 * Arithmetic on binary polynomials held as nine little-endian 64-bit words, kept to 571 bits
 * (eight full words plus 59 bits of word 8). Multiplication first builds a 288-word table from one
 * operand with precompute. multiplyBitwise then walks the other operand a byte at a time, XORing
 * two table rows per byte into an 18-word product, and reduce folds that product back to nine
 * words. Squaring skips the table: spreadBits spaces the bits apart and reduce folds the result.
 */
package unnamed;

import org.bouncycastle.math.raw.Interleave;

abstract public class SignupTables
{

    public static final long[] fieldConstants = {
            3161836309350906777L,
            -7642453882179322845L,
            -3821226941089661423L,
            7312758566309945096L,
            -556661012383879292L,
            8945041530681231562L,
            -4750851271514160027L,
            6847946401097695794L,
            541669439031730457L
    };

    /**
     * Adds two nine-word polynomials, since XOR is addition for binary polynomials; z may alias x
     * or y.
     */
    public static void xor9(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = x[8] ^ y[8];
    }

    /**
     * multiplyBitwise uses this to add two rows of the same table into the running product at
     * offset zOf.
     */
    public static void xorAddAt(long[] x, int xOff, long[] y, int yOff, long[] z, int zOf)
    {
        // 先异或 x 和 y，然后结果再与 z 中的元素异或
        z[zOf + 0] ^= x[xOff + 0] ^ y[yOff + 0];
        z[zOf + 1] ^= x[xOff + 1] ^ y[yOff + 1];
        z[zOf + 2] ^= x[xOff + 2] ^ y[yOff + 2];
        z[zOf + 3] ^= x[xOff + 3] ^ y[yOff + 3];
        z[zOf + 4] ^= x[xOff + 4] ^ y[yOff + 4];
        z[zOf + 5] ^= x[xOff + 5] ^ y[yOff + 5];
        z[zOf + 6] ^= x[xOff + 6] ^ y[yOff + 6];
        z[zOf + 7] ^= x[xOff + 7] ^ y[yOff + 7];
        z[zOf + 8] ^= x[xOff + 8] ^ y[yOff + 8];
    }

    public static void xorInto(long[] x, long[] y, long[] z)
    {
        // 先异或 x 与 y，然后再与 z 异或
        z[0] ^= x[0] ^ y[0];
        z[1] ^= x[1] ^ y[1];
        z[2] ^= x[2] ^ y[2];
        z[3] ^= x[3] ^ y[3];
        z[4] ^= x[4] ^ y[4];
        z[5] ^= x[5] ^ y[5];
        z[6] ^= x[6] ^ y[6];
        z[7] ^= x[7] ^ y[7];
        z[8] ^= x[8] ^ y[8];
    }

    /**
     * Eighteen-word form used on unreduced products; multiplyAndXor passes z as both input and
     * output.
     */
    public static void xorLong18(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
        z[8] = x[8] ^ y[8];

        z[9] = x[9] ^ y[9];
        z[10] = x[10] ^ y[10];
        z[11] = x[11] ^ y[11];
        z[12] = x[12] ^ y[12];
        z[13] = x[13] ^ y[13];
        z[14] = x[14] ^ y[14];
        z[15] = x[15] ^ y[15];
        z[16] = x[16] ^ y[16];
        z[17] = x[17] ^ y[17];
    }


    /**
     * b is used directly as the lookup table, so it must already be a 288-word result of
     * precompute, not a plain nine-word value; indices reach (15 + 16) * 9 + 8 = 287.
     */
    public static void multiplyReduce(long[] a, long[] b, long[] out)
    {
        long[] t = new long[18];
        multiplyBitwise(a, b, t);
        reduce(t, out);
    }

    /**
     * Squaring a binary polynomial only moves bit i to bit 2i, so expanding each word into two
     * gives the 18-word square without any multiplication.
     */
    public static void spreadBits(long[] x, long[] out)
    {
        Interleave.expand64To128(x[0], out, 0);
        Interleave.expand64To128(x[1], out, 2);
        Interleave.expand64To128(x[2], out, 4);
        Interleave.expand64To128(x[3], out, 6);
        Interleave.expand64To128(x[4], out, 8);
        Interleave.expand64To128(x[5], out, 10);
        Interleave.expand64To128(x[6], out, 12);
        Interleave.expand64To128(x[7], out, 14);
        Interleave.expand64To128(x[8], out, 16);
    }


    // 预先计算乘法所用的移位表（288 个字）
    public static long[] precompute(long[] y)
    {
        long c;
        long[] u = new long[288];
        // Row b (words 9b..9b+8) will hold y times the 4-bit polynomial b. Row 0 stays zero and
        // row 1 is y itself.
        System.arraycopy(y, 0, u, 9, 9);

        // Each pass makes row 2k by shifting row k left one bit, then row 2k+1 as row 2k XOR row
        // 1. The first pass makes rows 2 and 3, and the last pass, at jDiv9 = 108, makes rows 14
        // and 15.
        for (int i = 7, jDiv9 = 0; i > 0; --i, jDiv9 += 18) {
            int jDiv9Plus18 = jDiv9 + 18;
            int uOffset = jDiv9Plus18 >>> 1;
            c = 0L;
            for (int k = 0; k < 9; ++k) {
                long u_k = u[uOffset + k];
                u[jDiv9Plus18 + k] = (c >>> 63) | (u_k << 1);
                c = u_k;
            }
            // Folds back the bit pushed past 571 so each row stays reduced.
            reduceStep(u, jDiv9Plus18);
            int vOffset = (jDiv9 + 27);
            for (int k = 0; k < 9; ++k) {
                u[vOffset + k] = u[9 + k] ^ u[jDiv9Plus18 + k];
            }
        }

        c = 0L;
        // Words 144..287 repeat all 16 rows shifted left 4 bits, forming the table for high
        // nibbles. When y's word 8 fits in 59 bits, each row's top word has room for the shift, so
        // no bits carry from one row into the next.
        for (int i = 0; i < 144; ++i) {
            long u_i = u[i];
            u[i + 144] = (c >>> 60) | (u_i << 4);
            c = u_i;
        }

        return u;
    }

    /**
     * Adds the unreduced product x * y into an 18-word accumulator z and leaves reduction to a
     * later reduce call.
     */
    public static void multiplyAndXor(long[] x, long[] y, long[] z)
    {
        long[] t = new long[18];
        multiplyBitwise(x, precompute(y), t);
        xorLong18(z, t, z);
    }

    /**
     * t must start zeroed; it receives the 18-word unreduced product of a and the polynomial
     * tabled in y. Each byte picks row (byte & 0xF) from the low table and row (high nibble + 16)
     * from the shifted table.
     */
    public static void multiplyBitwise(long[] a, long[] y, long[] t)
    {
        int ADiv56;
        for (ADiv56 = 56; ADiv56 >= 0; ADiv56 -= 8)
        {
            int k;
            // Odd words are added first, one word low at k - 1. This pass shifts t[0..15] eight
            // times by 8 bits, 64 bits in all, which moves them to word k.
            for (k = 1; k < 9; k += 2)
            {
                int aVal = (int)(a[k] >>> ADiv56);
                xorAddAt(y, (aVal & 0xF) * 9,
                        y, (((aVal >>> 4) & 0xF) + 16) * 9,
                        t, k - 1);
            }

            long u = 0L;
            for (int j = 0; j < 16; ++j)
            {
                long u_j = t[j];
                t[j] = u_j << 8 | u >>> 56;
                u = u_j;
            }
        }

        // Even words go in at k. t is shifted after every byte but the last, so the byte taken at
        // bit 56 moves seven times, 56 bits, to its place.
        for (ADiv56 = 56; ADiv56 >= 0; ADiv56 -= 8)
        {
            for (int k = 0; k < 9; k += 2)
            {
                int aVal = (int)(a[k] >>> ADiv56);
                xorAddAt(y, (aVal & 0xF) * 9,
                        y, (((aVal >>> 4) & 0xF) + 16) * 9,
                        t, k);
            }

            if (ADiv56 > 0)
            {
                long u = 0L;
                for (int i = 0; i < 18; ++i)
                {
                    long u_i = t[i];
                    t[i] = u_i << 8 | u >>> 56;
                    u = u_i;
                }
            }
        }
    }

    /**
     * Rebuilds the table from y on every call; multiplyReduce instead takes an already built
     * table.
     */
    public static void multiply(long[] x, long[] y, long[] z)
    {
        long[] t = new long[18];
        multiplyBitwise(x, precompute(y), t);
        reduce(t, z);
    }

    /**
     * Folds the bits at and above bit 59 of word zOffset + 8 back into word zOffset at shifts 0,
     * 2, 5 and 10, then clears them. At most 5 bits move, so the shifts stay within the word.
     */
    public static void reduceStep(long[] z, int zOffset) {
        long t = z[zOffset + 8] >>> 59;
        z[zOffset + 0] = (t << 10) ^ (t ^ (t << 2) ^ (t << 5)) ^ z[zOffset + 0];
        z[zOffset + 8] = z[zOffset + 8] & 0x7ffffffffffffffL;
    }

    // 将 18 个字的乘积约简为 9 个字
    public static void reduce(long[] y, long[] u)
    {

        // A word at index i >= 9 sits 571 bits above position 64(i - 9) + 5. It is therefore XORed
        // into word i - 9 at shifts 5, 7, 10 and 15, and its overflow (>>> 59, 57, 54, 49) goes
        // into word i - 8.
        long c  = y[17];
        long r1 = y[9] ^ (c >>> 59) ^ (c >>> 57) ^ (c >>> 54) ^ (c >>> 49);
        long c1 = y[8] ^ (c << 5) ^ (c << 7) ^ (c << 10) ^ (c << 15);
        // Runs from the top down so that word i - 9, held in c1, is complete before it is written
        // out. Word 9 stays in r1 because word 17 also feeds it.
        for (int i = 16; i >= 10; i--) {
            long c2 = y[i];
            u[i - 8] =
                    c1 ^ (c2 >>> 59) ^ (c2 >>> 57) ^ (c2 >>> 54) ^ (c2 >>> 49);
            c1 =
                    y[i - 9] ^ (c2 << 5) ^ (c2 << 7) ^ (c2 << 10) ^ (c2 << 15);
        }

        // Word 9, now complete, is folded last into words 1 and 0.
        u[1] = c1 ^ (r1 >>> 59) ^ (r1 >>> 57) ^ (r1 >>> 54) ^ (r1 >>> 49);
        r1 = y[0] ^ (r1 << 5) ^ (r1 << 7) ^ (r1 << 10) ^ (r1 << 15);

        // Bits of word 8 past bit 59 are folded once more into word 0, as in reduceStep.
        long top = u[8];
        long t = top >>> 59;
        u[0] = r1 ^ t ^ (t << 2) ^ (t << 5) ^ (t << 10);
        u[8] = top & 0x7ffffffffffffffL;
    }

    /**
     * z may be a, since a is fully read into t before reduce writes z.
     */
    public static void square(long[] a, long[] z)
    {
        long[] t = new long[18];
        spreadBits(a, t);
        reduce(t, z);
    }

    /**
     * Computes x^(2^n). With n = 2 it squares once before the loop and once inside, and n <= 1
     * still squares once. t is reused as scratch, and z may be x.
     */
    public static void squareRepeated(long[] x, int n, long[] z)
    {
        long[] t = new long[18];
        spreadBits(x, t);
        reduce(t, z);

        while (--n > 0) {
            spreadBits(z, t);
            reduce(t, z);
        }
    }

}
