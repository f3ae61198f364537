/*
 * Provides bitwise block operations. multiply combines two four-int blocks bit by bit, multiplyByX
 * shifts one block right by a single bit with reduction, and xorBlock XORs two 16-byte arrays.
 * SHIFT_TABLE is filled once at class load.
 */
package unnamed;

// GF(2^128) arithmetic on 128-bit blocks held as four ints, reduced with 0xE1000000
public abstract class GaloisMultiplier {
    public static final int[] SHIFT_TABLE;

    static {
        // For each set bit b of i, entry i XORs in the reduction constant shifted right by 7 − b.
        // So entry 128 is the constant itself, and entry 1 is the constant shifted right by 7.
        int[] iArr = new int[256];
        for (int i = 0; i < 256; i++) {
            int i2 = 0;
            for (int i3 = 7; i3 >= 0; i3--) {
                if ((1 << i3 & i) != 0) {
                    i2 = (-520093696) >>> (7 - i3) ^ i2;
                }
            }
            iArr[i] = i2;
        }
        SHIFT_TABLE = iArr;
    }

    /**
     * The result replaces z, and y is only read. Bits of y are taken from the top of y[0] down to
     * the bottom of y[3]. A set bit XORs the running copy of z into the accumulator; then the copy
     * shifts right one bit and takes in the reduction constant when a 1 drops off its low end.
     * With only y[0]'s top bit set, the result equals z.
     */
    public static void multiply(int[] z, int[] y) {
        int i3 = z[0];
        int i4 = z[1];
        int i5 = z[2];
        int i6 = z[3];
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        int i10 = 0;
        for (int i11 = 0; i11 < 4; i11++) {
            int i12 = y[i11];
            for (int i13 = 0; i13 < 32; i13++) {
                // all ones when the top bit is set, else zero
                int i14 = i12 >> 31;
                i12 <<= 1;
                i7 ^= i3 & i14;
                i8 ^= i4 & i14;
                i9 ^= i5 & i14;
                i10 ^= i6 & i14;
                int i15 = 0 - (i6 & 1);
                i6 = (i6 >>> 1) | (i5 << 31);
                i5 = (i5 >>> 1) | (i4 << 31);
                i4 = (i4 >>> 1) | (i3 << 31);
                i3 = ((-520093696) & i15) ^ (i3 >>> 1);
            }
        }
        z[0] = i7;
        z[1] = i8;
        z[2] = i9;
        z[3] = i10;
    }

    /**
     * Each word of z is read before the same index of x is written, so x may be the same array as
     * z.
     */
    public static void multiplyByX(int[] z, int[] x) {
        int i = z[0];
        x[0] = i >>> 1;
        int i2 = z[1];
        x[1] = (i << 31) | (i2 >>> 1);
        int i3 = z[2];
        x[2] = (i2 << 31) | (i3 >>> 1);
        int i4 = z[3];
        x[3] = (i3 << 31) | (i4 >>> 1);
        x[0] = x[0] ^ (((i4 << 31) >> 8) & (-520093696));
    }

    /**
     * Touches exactly indices 0 to 15 of both arrays, four per pass.
     */
    public static void xorBlock(byte[] y, byte[] x) {
        int i = 0;
        do {
            y[i] = (byte) (y[i] ^ x[i]);
            int i2 = i + 1;
            y[i2] = (byte) (y[i2] ^ x[i2]);
            int i3 = i + 2;
            y[i3] = (byte) (y[i3] ^ x[i3]);
            int i4 = i + 3;
            y[i4] = (byte) (y[i4] ^ x[i4]);
            i += 4;
        } while (i < 16);
    }
}
