/*
 * Provides modular arithmetic on int[8] values. Multiplication and squaring write a 16-word
 * product into scratch space, and reduceWide folds it to eight words. reduceWide then hands its
 * leftover carry to addSmall, which calls reduceOnce when the value still reaches the modulus.
 * subtractMod adds the modulus back after a borrow. Word reads are masked to unsigned, and signed
 * long accumulators let borrows travel upward through >> 32. applyShadow, separate from the
 * arithmetic, wraps a Compose Modifier in a shadow element.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

// Arithmetic on 256-bit values held as eight little-endian 32-bit words, modulo the prime in steps.
abstract public class IntFieldMath
{
    /**
     * Little-endian words of the modulus, read by addSmall for its z >= modulus check.
     */
    public static final int[] steps = new int[]{ -1, -1, -1, 0, 0, 0, 1, -1 };
    public static final int[] stepsWide = new int[]{ 1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2 };

    // Folds a small overflow word back into z, then subtracts the modulus once if the result is still too large.
    public static void addSmall(int carry, int[] z)
    {
        long overflow;
        // Each unit of carry stands for 2^256. It is folded in by adding c at words 0 and 7 and
        // subtracting it at words 3 and 6, with carries rippled between them.
        if (carry != 0) {
            long c = 4294967295L & carry;
            long acc = (z[0] & 4294967295L) + c;
            z[0] = (int)acc;
            acc >>= 32;
            // Words 1–2, and likewise 4–5 below, are touched only when a carry or borrow actually
            // reaches them.
            if (acc != 0) {
                acc += z[1] & 4294967295L;
                z[1] = (int)acc;
                acc = (acc >> 32) + (z[2] & 4294967295L);
                z[2] = (int)acc;
                acc >>= 32;
            }
            acc += (z[3] & 4294967295L) - c;
            z[3] = (int)acc;
            acc >>= 32;
            if (acc != 0) {
                acc += z[4] & 4294967295L;
                z[4] = (int)acc;
                acc = (acc >> 32) + (z[5] & 4294967295L);
                z[5] = (int)acc;
                acc >>= 32;
            }
            acc += (z[6] & 4294967295L) - c;
            z[6] = (int)acc;
            acc = (z[7] & 4294967295L) + c + (acc >> 32);
            z[7] = (int)acc;
            overflow = acc >> 32;
        } else {
            overflow = 0L;
        }
        // The modulus's top word is all ones, so z[7] != -1 already proves z is below it and the
        // full comparison is skipped.
        if (overflow != 0 || z[7] == -1 && WordArrays.greaterOrEqual(z, steps)) {
            reduceOnce(z);
        }
    }

    public static Modifier applyShadow(Modifier modifier, float elevation, ShapeSpec shape, int flags) {
        // Clipping needs bit 4 of flags and a positive elevation.
        boolean clip = (flags & 4) != 0 && DpMath.compare(elevation, 0.0f) > 0;
        long color = ColorConstants.defaultShadow;
        // Any elevation <= 0 returns the modifier untouched. For example, elevation 0 with flags 4
        // gives clip false, and no element is added.
        if (DpMath.compare(elevation, 0.0f) <= 0 && !clip) {
            return modifier;
        }
        androidx.compose.ui.draw.d element = new androidx.compose.ui.draw.d();
        element.a = elevation;
        element.b = shape;
        element.c = clip;
        element.d = color;
        element.e = color;
        // Keeps the field writes above ordered before the element is handed to then.
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static void multiplyMod(int[] x, int[] y, int[] z)
    {
        // The product goes into a separate scratch array, so z may be the same array as x or y.
        int[] product = new int[16];
        WordArrays.multiply(x, y, product);
        reduceWide(product, z);
    }

    // Subtracts the modulus once, working modulo 2^256.
    public static void reduceOnce(int[] z)
    {
        // The subtraction is done by adding 1 at word 0, subtracting 1 at words 3 and 6 and adding
        // 1 at word 7; the carry out of word 7 is dropped.
        long c = (z[0] & 4294967295L) + 1L;
        z[0] = (int)c;
        c >>= 32;
        if (c != 0) {
            c += z[1] & 4294967295L;
            z[1] = (int) c;
            c = (c >> 32) + (z[2] & 4294967295L);
            z[2] = (int) c;
            c >>= 32;
        }
        c = (z[3] & 4294967295L) - 1L + c;
        z[3] = (int)c;
        long c2 = c >> 32;
        if (c2 != 0) {
            c2 += z[4] & 4294967295L;
            z[4] = (int)c2;
            long c3 = (c2 >> 32) + (z[5] & 4294967295L);
            z[5] = (int)c3;
            c2 = c3 >> 32;
        }
        c = (z[6] & 4294967295L) - 1L + c2;
        z[6] = (int)c;
        z[7] = (int)((4294967295L & z[7]) + 1L + (c >> 32));
    }

    // Reduces a 16-word product to 8 words.
    public static void reduceWide(int[] input, int[] z)
    {
        // High words 8..15 are read as unsigned before folding.
        long w8 = input[8] & 4294967295L;
        long w9 = input[9] & 4294967295L;
        long w10 = input[10] & 4294967295L;
        long w11 = input[11] & 4294967295L;
        long w12 = input[12] & 4294967295L;
        long w13 = input[13] & 4294967295L;
        long w14 = input[14] & 4294967295L;
        long w15 = input[15] & 4294967295L;
        // t0..t7 are sums shared by several output words; t0 carries a bias of -6.
        long t0 = w8 - 6L;
        long t1 = w9 + w10;
        long t2 = (w10 + w11) - w15;
        long t3 = w11 + w12;
        long t4 = w12 + w13;
        long t5 = w13 + w14;
        long t6 = w14 + w15;
        long t7 = t5 - (t0 + w9);
        // Each output word adds or subtracts the shared sums plus the previous carry. The c values
        // can go negative, and the arithmetic >> 32 carries that borrow upward.
        long c0 = ((input[0] & 4294967295L) - t3) - t7;
        z[0] = (int)c0;
        long c1 = ((input[1] & 4294967295L) + t1) - t4 - t6 + (c0 >> 32);
        z[1] = (int)c1;
        long c2 = ((input[2] & 4294967295L) + t2) - t5 + (c1 >> 32);
        z[2] = (int)c2;
        long c3 = ((input[3] & 4294967295L) + (t3 << 1) + t7) - t6 + (c2 >> 32);
        z[3] = (int)c3;
        long c4 = ((input[4] & 4294967295L) + (t4 << 1) + w14) - t1 + (c3 >> 32);
        z[4] = (int)c4;
        long c5 = ((input[5] & 4294967295L) + (t5 << 1) - t2) + (c4 >> 32);
        z[5] = (int)c5;
        long c6 = ((input[6] & 4294967295L) + (t6 << 1) + t7) + (c5 >> 32);
        z[6] = (int)c6;
        long c7 = (input[7] & 4294967295L) + (w15 << 1) + t0 - t2 - t4 + (c6 >> 32);
        z[7] = (int)c7;
        // The carry out of word 7, plus the 6 taken off w8 in t0, goes to addSmall as the count of
        // 2^256 multiples still to fold in.
        addSmall((int)((c7 >> 32) + 6L), z);
    }

    public static void square(int[] x, int[] z)
    {
        int[] product = new int[16];
        WordArrays.square(x, product);
        reduceWide(product, z);
    }

    /**
     * Squares i times in all: i = 3 gives one squaring before the loop and two inside it, and i <=
     * 1 still squares once.
     */
    public static void squareRepeated(int i, int[] x, int[] z)
    {
        int[] product = new int[16];
        WordArrays.square(x, product);
        reduceWide(product, z);

        while(--i > 0) {
            WordArrays.square(z, product);
            reduceWide(product, z);
        }
    }

    public static void subtractMod(int[] x, int[] y, int[] z)
    {
        // When WordArrays.subtract returns nonzero, the modulus is added back using the opposite
        // word pattern to reduceOnce: -1 at word 0, +1 at words 3 and 6, -1 at word 7, dropping
        // the final carry.
        if (WordArrays.subtract(x, y, z) != 0) {
            long c = (z[0] & 4294967295L) - 1L;
            z[0] = (int)c;
            c >>= 32;
            if (c != 0) {
                c += z[1] & 4294967295L;
                z[1] = (int)c;
                c = (c >> 32) + (z[2] & 4294967295L);
                z[2] = (int)c;
                c >>= 32;
            }
            c += (z[3] & 4294967295L) + 1L;
            z[3] = (int)c;
            c >>= 32;
            if (c != 0) {
                c += z[4] & 4294967295L;
                z[4] = (int)c;
                c = (c >> 32) + (z[5] & 4294967295L);
                z[5] = (int)c;
                c >>= 32;
            }
            c += (z[6] & 4294967295L) + 1L;
            z[6] = (int)c;
            z[7] = (int)((z[7] & 4294967295L) - 1L + (c >> 32));
        }
    }
}
