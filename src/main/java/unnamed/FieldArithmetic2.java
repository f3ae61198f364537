/*
 * Fixed-size modular arithmetic on 192-bit values stored as six little-endian 32-bit words.
 * Multiplication and squaring first form a 12-word product through FieldOps, then reduceLimbs
 * folds it back to six words. Every result gets a final check against reduceConstantB and one
 * correction through IntArrayOps. The class also holds a Kotlin default-argument bridge for Flow
 * buffering, and a kind-switched toString and hashCode.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FieldArithmetic2 {

    public static final int[] reduceConstantB = {-4553, -2, -1, -1, -1, -1};

    public static final int[] reduceConstantC = {20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};

    public static final int[] reduceConstantD = {-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    public final int kind;

    public static void addReduce(int[] iArr, int[] iArr2, int[] iArr3) {
        // A carry out of word 5, or a sum that isModulus matches, needs one correction. The cheap
        // test of the top word being all ones runs before the full comparison.
        if (FieldOps.addWithCarry(iArr, iArr2, iArr3) != 0 || (iArr3[5] == -1 && FieldOps.isModulus(iArr3, reduceConstantB))) {
            IntArrayOps.addModulus(6, 4553, iArr3);
        }
    }

    /**
     * Each bit of i2 replaces one argument with its default. Bit 1 replaces the transform, bit 2
     * the capacity (-3) and bit 4 the overflow policy (SUSPEND). For example, i2 = 6 keeps the
     * caller's transform but takes both other defaults.
     */
    public static Flow openChannel(BufferedFlowSource bufferedFlowSource, ValueTransform valueTransform, int i, BufferOverflow bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            valueTransform = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return bufferedFlowSource.buffer$kotlinx_coroutines_core(valueTransform, i, bufferOverflow);
    }

    // Adds i * (2^32 + 4553) to the low words and reduces the result.
    public static void mulScalarReduce(int i, int[] iArr) {
        int j2;
        if (i != 0) {
            // Masking reads each word as unsigned. The low 32 bits of each sum are stored, and the
            // rest carries into the next word.
            long j3 = i & 4294967295L;
            long j4 = (j3 * 4553) + (iArr[0] & 4294967295L);
            iArr[0] = (int) j4;
            long j5 = j3 + (iArr[1] & 4294967295L) + (j4 >>> 32);
            iArr[1] = (int) j5;
            long j = (j5 >>> 32) + (iArr[2] & 4294967295L);
            iArr[2] = (int) j;
            // A carry out of word 2 is pushed through the higher words. A nonzero result means it
            // passed word 5, so the value is reduced at once.
            j2 = (j >>> 32) != 0 ? IntArrayOps.subtractModulus(6, 3, iArr) : 0;
            if (j2 != 0) {
                IntArrayOps.reduceModulus(6, 4553, iArr);
                return;
            }
        }
        // Without overflow, the value can still need reducing, but only when its top word is all
        // ones.
        if (iArr[5] != -1 || !FieldOps.isModulus(iArr, reduceConstantB)) {
            return;
        }
        IntArrayOps.reduceModulus(6, 4553, iArr);
    }

    public static void multiplyReduce(int[] iArr, int[] iArr2, int[] iArr3) {
        int[] iArr4 = new int[12];
        FieldOps.multiply(iArr, iArr2, iArr4);
        reduceLimbs(iArr4, iArr3);
    }

    // Reduces a 12-word value to 6 words modulo 2^192 - 2^32 - 4553.
    public static void reduceLimbs(int[] iArr, int[] iArr2) {
        int i;
        // In the first pass, each high word iArr[6+k] adds itself to word k+1 and 4553 times
        // itself to word k.
        long j2 = iArr[6] & 4294967295L;
        long j3 = (j2 * 4553) + (iArr[0] & 4294967295L);
        int i2 = (int) j3;
        iArr2[0] = i2;
        long j4 = iArr[7] & 4294967295L;
        long j5 = j2 + (iArr[1] & 4294967295L) + (j3 >>> 32) + (j4 * 4553);
        int i3 = (int) j5;
        iArr2[1] = i3;
        long j6 = iArr[8] & 4294967295L;
        long j7 = j4 + (iArr[2] & 4294967295L) + (j5 >>> 32) + (j6 * 4553);
        int i4 = (int) j7;
        iArr2[2] = i4;
        long j8 = iArr[9] & 4294967295L;
        long j9 = j6 + (iArr[3] & 4294967295L) + (j7 >>> 32) + (j8 * 4553);
        int i5 = (int) j9;
        iArr2[3] = i5;
        long j10 = iArr[10] & 4294967295L;
        long j11 = j8 + (iArr[4] & 4294967295L) + (j9 >>> 32) + (j10 * 4553);
        iArr2[4] = (int) j11;
        long j12 = iArr[11] & 4294967295L;
        long j13 = j10 + (iArr[5] & 4294967295L) + (j11 >>> 32) + (j12 * 4553);
        iArr2[5] = (int) j13;
        // j14 holds what spilled past word 5. The second pass folds it in the same way into words
        // 0 to 2, and j18 is its part above 32 bits.
        long j14 = j12 + (j13 >>> 32);
        long j15 = j14 & 4294967295L;
        long j17 = (4553 * j15) + (i2 & 4294967295L);
        iArr2[0] = (int) j17;
        long j18 = j14 >>> 32;
        long j19 = (j18 * 4553) + j15 + (i3 & 4294967295L) + (j17 >>> 32);
        iArr2[1] = (int) j19;
        long j20 = j18 + (i4 & 4294967295L) + (j19 >>> 32);
        iArr2[2] = (int) j20;
        long j21 = (j20 >>> 32) + (i5 & 4294967295L);
        iArr2[3] = (int) j21;
        // A carry out of word 3 is propagated from word 4 upward.
        if (((-4294967296L) & j21) == 0) {
            i = 0;
        } else {
            i = IntArrayOps.subtractModulus(6, 4, iArr2);
        }
        if (i != 0 || (iArr2[5] == -1 && FieldOps.isModulus(iArr2, reduceConstantB))) {
            IntArrayOps.reduceModulus(6, 4553, iArr2);
        }
    }

    public static void square(int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[12];
        FieldOps.square(iArr, iArr3);
        reduceLimbs(iArr3, iArr2);
    }

    /**
     * The first squaring is unconditional, so i of 1 or less still squares once. One scratch
     * buffer serves every round.
     */
    public static void squareTimes(int i, int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[12];
        FieldOps.square(iArr, iArr3);
        reduceLimbs(iArr3, iArr2);
        int i2 = i - 1;
        while (i2 > 0) {
            FieldOps.square(iArr2, iArr3);
            reduceLimbs(iArr3, iArr2);
            i2--;
        }
    }

    /**
     * The only constructor fixes kind at 3, so both overrides take their describe branch.
     */
    public FieldArithmetic2() {
        this.kind = 3;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 3:
                // The hash comes from the description, so objects with equal descriptions hash
                // equally.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return ImplLoader.instance.forClass(getClass()).describe();
            default:
                return super.toString();
        }
    }
}
