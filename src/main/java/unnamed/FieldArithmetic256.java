/*
 * Modular arithmetic on six-word int arrays stored least significant word first, alongside two
 * unrelated helpers for React Native inset maps and completed futures. multiply and square build a
 * 12-word product through Words192, and reduce folds its top six words into the bottom six.
 * increment, addSmall and subtract then correct a carry or borrow by adding or removing 1 at words
 * 0 and 2. Each word is masked with 0xFFFFFFFFL so it is summed as unsigned inside a long.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FieldArithmetic256 {
    public static final int[] modulusWords = {-1, -1, -2, -1, -1, -1};
    public static final int[] shiftTableA = {1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1};
    public static final int[] shiftTableB = {-1, -1, -3, -1, -2, -1, 1, 0, 2};

    /**
     * Adds 1 at word 0 and 1 at word 2, which is 2^64 + 1. A carry out of word 0 passes through
     * word 1, and a carry out of word 2 is handed to IntArrayOps.incrementFrom.
     */
    public static void increment(int[] x) {
        long temp = (x[0] & 0xFFFFFFFFL) + 1L;
        x[0] = (int) temp;
        temp >>= 32;
        if (temp != 0) {
            temp += x[1] & 0xFFFFFFFFL;
            x[1] = (int) temp;
            temp >>= 32;
        }
        temp += (x[2] & 0xFFFFFFFFL) + 1L;
        x[2] = (int) temp;
        if ((temp >> 32) != 0) {
            IntArrayOps.incrementFrom(6, 3, x);
        }
    }

    public static final WritableMap insetsToMap(EdgeInsets edgeInsets) {
        // Throws NullPointerException for a null edgeInsets. Each side is converted from pixels
        // with MediaUtils2.pxToDp.
        edgeInsets.getClass();
        WritableMap createMap = Arguments.createMap();
        createMap.putDouble("top", MediaUtils2.pxToDp(edgeInsets.top));
        createMap.putDouble("right", MediaUtils2.pxToDp(edgeInsets.right));
        createMap.putDouble("bottom", MediaUtils2.pxToDp(edgeInsets.bottom));
        createMap.putDouble("left", MediaUtils2.pxToDp(edgeInsets.left));
        return createMap;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // A pending future makes the helper throw instead of blocking. A done future is read in a
        // loop that retries on interruption, then sets the thread's interrupt flag again before
        // returning or rethrowing.
        if (future.isDone()) {
            boolean interrupted = false;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable failure) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw failure;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } else {
            IllegalStateHelper.throwIllegalStateMessage(ByteStrings.lenientFormat("Future was expected to be done: %s", future));
            return null;
        }
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[12];
        Words192.multiply(x, y, tt);
        reduce(tt, z);
    }

    // Reduces a 12-word value modulo the prime held in modulusWords into 6 words.
    public static void reduce(int[] xx, int[] z) {
        long xx06 = xx[6] & 0xFFFFFFFFL;
        long xx07 = xx[7] & 0xFFFFFFFFL;
        long xx08 = xx[8] & 0xFFFFFFFFL;
        long xx09 = xx[9] & 0xFFFFFFFFL;
        long xx10 = xx[10] & 0xFFFFFFFFL;
        long xx11 = xx[11] & 0xFFFFFFFFL;
        // t0 and t1 are the high words added into words 0 and 1, and t2 and t3 also add xx08 and
        // xx09 for words 2 and 3. Words 4 and 5 take t2 - xx06 and t3 - xx07. No sum has more than
        // five unsigned 32-bit terms, so the long cannot overflow.
        long t0 = xx10 + xx06;
        long t1 = xx11 + xx07;
        long x0 = (xx[0] & 0xFFFFFFFFL) + t0;
        int z0 = (int) x0;
        long x1 = (xx[1] & 0xFFFFFFFFL) + t1 + (x0 >> 32);
        int z1 = z[1] = (int) x1;
        long t2 = t0 + xx08;
        long t3 = t1 + xx09;
        long x2 = (xx[2] & 0xFFFFFFFFL) + t2 + (x1 >> 32);
        long x3 = (xx[3] & 0xFFFFFFFFL) + t3 + (x2 >> 32);
        z[3] = (int) x3;
        long x4 = (xx[4] & 0xFFFFFFFFL) + (t2 - xx06) + (x3 >> 32);
        z[4] = (int) x4;
        long x5 = (xx[5] & 0xFFFFFFFFL) + (t3 - xx07) + (x4 >> 32);
        z[5] = (int) x5;
        long carry = x5 >> 32;
        // The carry out of word 5 is added again at words 0 and 2, matching increment. Word 1
        // changes only if word 0 overflows.
        long z2 = (x2 & 0xFFFFFFFFL) + carry;
        long low = carry + (z0 & 0xFFFFFFFFL);
        z[0] = (int) low;
        long lowCarry = low >> 32;
        if (lowCarry != 0L) {
            long mid = lowCarry + (z1 & 0xFFFFFFFFL);
            z[1] = (int) mid;
            z2 += mid >> 32;
        }
        z[2] = (int) z2;
        // One more increment runs if a carry escapes past word 5 through incrementFrom, or if the
        // six words are at least modulusWords. The second check is made only when the top word is
        // all ones.
        if (z2 >> 32 != 0L && IntArrayOps.incrementFrom(6, 3, z) != 0 || z[5] == -1 && Words192.greaterOrEqual(z, modulusWords)) {
            increment(z);
        }
    }

    // Folds an overflow word back in as i * (2^64 + 1).
    public static void addSmall(int i, int[] xx) {
        long temp;
        // When i is 0 nothing is added, but the comparison against modulusWords below still runs.
        if (i != 0) {
            long y = i & 0xFFFFFFFFL;
            long temp2 = (xx[0] & 0xFFFFFFFFL) + y;
            xx[0] = (int) temp2;
            temp2 >>= 32;
            if (temp2 != 0) {
                temp2 += xx[1] & 0xFFFFFFFFL;
                xx[1] = (int) temp2;
                temp2 >>= 32;
            }
            temp2 += (0xFFFFFFFFL & xx[2]) + y;
            xx[2] = (int) temp2;
            temp = temp2 >> 32;
        } else {
            temp = 0L;
        }
        if (temp != 0 && IntArrayOps.incrementFrom(6, 3, xx) != 0 || xx[5] == -1 && Words192.greaterOrEqual(xx, modulusWords)) {
            increment(xx);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[12];
        Words192.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in total, and always at least once. For n = 3 there is one squaring before
     * the loop and two more as n drops to 2 and then 1; n of 0 or 1 gives a single squaring.
     */
    public static void squareRepeated(int n, int[] x, int[] z) {
        int[] tt = new int[12];
        Words192.square(x, tt);
        reduce(tt, z);
        while (true) {
            n--;
            if (n > 0) {
                Words192.square(z, tt);
                reduce(tt, z);
            } else {
                return;
            }
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A nonzero return from Words192.subtract marks a borrow, which is answered by subtracting
        // 1 at words 0 and 2. A negative long shifted right by 32 stays -1, and that carries the
        // borrow onward.
        if (Words192.subtract(x, y, z) != 0) {
            long temp = (z[0] & 0xFFFFFFFFL) - 1;
            z[0] = (int) temp;
            temp >>= 32;
            if (temp != 0) {
                temp += z[1] & 0xFFFFFFFFL;
                z[1] = (int) temp;
                temp >>= 32;
            }
            temp += (0xFFFFFFFFL & z[2]) - 1;
            z[2] = (int) temp;
            if ((temp >> 32) != 0) {
                IntArrayOps.decrementFrom(6, 3, z);
            }
        }
    }
}
