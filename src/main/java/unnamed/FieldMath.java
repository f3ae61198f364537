/*
 * Fixed-width modular arithmetic on 12-limb numbers stored little-endian as 32-bit ints, plus two
 * point hit-testing helpers. multiply and square form a 24-limb product through FieldMathUtils.
 * reduce then folds limbs 12 to 23 back into 12 limbs, and reduceOverflow absorbs the leftover
 * carry word and applies a final conditional correction through incrementLimbs. subtract works
 * limb by limb and, on a borrow, corrects with the mirror of incrementLimbs' pattern. hitTestPoint
 * and isInsideEllipse test a point against a path or an ellipse.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path.Direction;

public abstract class FieldMath
{
    public static final int ZERO = 0;

    /**
     * The twelve-limb bound tested in reduceOverflow: a result whose top limb is all ones and
     * which is at or above this bound is corrected by incrementLimbs.
     */
    public static final int[] limbsA = new int[]{ 0xFFFFFFFF, 0, 0, 0xFFFFFFFF, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
        0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };
    public static final int[] limbsB = new int[]{ 0x00000001, 0xFFFFFFFE, 0x00000000, 0x00000002, 0x00000000, 0xFFFFFFFE,
        0x00000000, 0x00000002, 0x00000001, 0x00000000, 0x00000000, 0x00000000, 0xFFFFFFFE, 0x00000001, 0x00000000,
        0xFFFFFFFE, 0xFFFFFFFD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };

    public static final int[] limbsC = new int[]{ 0xFFFFFFFF, 0x00000001, 0xFFFFFFFF, 0xFFFFFFFD, 0xFFFFFFFF, 0x00000001, 0xFFFFFFFF,
        0xFFFFFFFD, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x00000001, 0xFFFFFFFE, 0xFFFFFFFF, 0x00000001, 0x00000002 };

    /**
     * Adds the pattern +1, -1, 0, +1, +1 to limbs 0 to 4 with carry, then lets
     * IntArrayOps.incrementFrom ripple any carry left after limb 4 through limbs 5 to 11. Limb 2's
     * pattern term is 0, so it is only touched when limb 1 passes on a nonzero carry.
     */
    public static void incrementLimbs(int[] t)
    {
        // Masking with 0xFFFFFFFFL reads each int as unsigned, while c holds a signed carry. For
        // example, t[0] = 0xFFFFFFFF becomes 0 with carry 1, and limb 1 then gets +1 - 1 and stays
        // the same; with carry 0, limb 1 can borrow, leaving c at -1.
        long c = (t[0] & 0xFFFFFFFFL) + 1L;
        t[0] = (int)c;

        c = (t[1] & 0xFFFFFFFFL) + (-1L + (c >> 32));
        t[1] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c += (t[2] & 0xFFFFFFFFL);
            t[2] = (int)c;
            c >>= 32;
        }

        c += (t[3] & 0xFFFFFFFFL) + 1L;
        t[3] = (int)c;
        c >>= 32;

        c += (t[4] & 0xFFFFFFFFL) + 1L;
        t[4] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            IntArrayOps.incrementFrom(12, 5, t);
        }
    }

    // Checks whether a tiny square around the point overlaps the shape
    public static final boolean hitTestPoint(ShapePath shape, float cursorOffsetX, float cursorOffsetY) {
        // The half-width of the probe: the point is widened into a 0.01 by 0.01 square so that the
        // path intersection has an area to test.
        float f = 0.005f;
        float l = cursorOffsetX - f;
        float t = cursorOffsetY - f;
        float r = cursorOffsetX + f;
        float b = cursorOffsetY + f;
        PathHolder pPath = PathProvider.acquire();
        androidx.compose.ui.graphics.Path.Direction direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;

        // A NaN edge is reported through PathProvider.reportInvalid before the rectangle is set.
        if (Float.isNaN(l) || Float.isNaN(t) || Float.isNaN(r) || Float.isNaN(b)) {
            PathProvider.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created once per holder and then reused whenever that holder is acquired
        // again.
        if (pPath.bounds == null) {
            pPath.bounds = new RectF();
        }
        RectF rectF = pPath.bounds;
        rectF.set(l, t, r, b);
        Path path = pPath.path;
        path.addRect(pPath.bounds, PathProvider.toPathDirection(direction));
        PathHolder pPatht2 = PathProvider.acquire();
        PathOperations.Companion.getClass();
        // The second holder receives the intersection of the shape with the probe square. A
        // non-empty intersection means the point lies on or inside the shape.
        pPatht2.intersectWith(shape, pPath, 1);
        boolean isEmpty = pPatht2.path.isEmpty();
        // Both holders are recycled before returning, in the reverse of the order they were
        // acquired.
        pPatht2.recycle();
        pPath.recycle();
        return !isEmpty;
    }

    /**
     * The point is taken relative to the center (offsetX, offsetY), and the boundary counts as
     * inside. size packs radiusX as float bits in its high 32 bits and radiusY in its low 32 bits.
     * For example, radii 2 and 1 with an offset of (1, 0) give 1/4 + 0 = 0.25, so the result is
     * true.
     */
    public static final boolean isInsideEllipse(float x, float y, long size, float offsetX, float offsetY) {
        float f = x - offsetX;
        float f2 = y - offsetY;
        float radiusX = Float.intBitsToFloat((int) (size >> 32));
        float radiusY = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return (f2 * f2) / (radiusY * radiusY) + (f * f) / (radiusX * radiusX) <= 1.0f;
    }

    /**
     * A fresh 24-int buffer holds the full double-width product before it is reduced into z.
     */
    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = new int[24];
        FieldMathUtils.multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Folds the 24-limb value xx into the 12 limbs of z. x16 to x23 are read as unsigned, and they
     * are combined with limbs 12 to 15 into the shared terms t0 to t4 and u0 to u2, so each output
     * limb needs only a short signed sum.
     */
    public static void reduce(int[] xx, int[] z)
    {
        long x16 = xx[16] & 0xFFFFFFFFL;
        long x17 = xx[17] & 0xFFFFFFFFL;
        long x18 = xx[18] & 0xFFFFFFFFL;
        long x19 = xx[19] & 0xFFFFFFFFL;
        long x20 = xx[20] & 0xFFFFFFFFL;
        long x21 = xx[21] & 0xFFFFFFFFL;
        long x22 = xx[22] & 0xFFFFFFFFL;
        long x23 = xx[23] & 0xFFFFFFFFL;

        long t0 = (xx[12] & 0xFFFFFFFFL) + x20 - 1L;
        long t1 = (xx[13] & 0xFFFFFFFFL) + x22;
        long t2 = (xx[14] & 0xFFFFFFFFL) + x22 + x23;
        long t3 = (xx[15] & 0xFFFFFFFFL) + x23;
        long u0 = x17 + x21;
        long u1 = x21 - x23;
        long u2 = x22 - x23;
        long t4 = t0 + u1;

        // co is a signed running carry. Each limb keeps the low 32 bits of its sum, and the
        // arithmetic shift passes a borrow on as a negative carry. For example, a partial sum of
        // -5 stores 0xFFFFFFFB and carries -1.
        long co;
        co = (xx[0] & 0xFFFFFFFFL) + t4;
        z[0] = (int)co;
        co >>= 32;
        co += (xx[1] & 0xFFFFFFFFL) + x23 - t0 + t1;
        z[1] = (int)co;
        co >>= 32;
        co += (xx[2] & 0xFFFFFFFFL) - x21 - t1 + t2;
        z[2] = (int)co;
        co >>= 32;
        co += (xx[3] & 0xFFFFFFFFL) - t2 + t3 + t4;
        z[3] = (int)co;
        co >>= 32;
        co += (xx[4] & 0xFFFFFFFFL) + x16 + x21 + t1 - t3 + t4;
        z[4] = (int)co;
        co >>= 32;
        co += (xx[5] & 0xFFFFFFFFL) - x16 + t1 + t2 + u0;
        z[5] = (int)co;
        co >>= 32;
        co += (xx[6] & 0xFFFFFFFFL) + x18 - x17 + t2 + t3;
        z[6] = (int)co;
        co >>= 32;
        co += (xx[7] & 0xFFFFFFFFL) + x16 + x19 - x18 + t3;
        z[7] = (int)co;
        co >>= 32;
        co += (xx[8] & 0xFFFFFFFFL) + x16 + x17 + x20 - x19;
        z[8] = (int)co;
        co >>= 32;
        co += (xx[9] & 0xFFFFFFFFL) + x18 - x20 + u0;
        z[9] = (int)co;
        co >>= 32;
        co += (xx[10] & 0xFFFFFFFFL) + x18 + x19 - u1 + u2;
        z[10] = (int)co;
        co >>= 32;
        co += (xx[11] & 0xFFFFFFFFL) + x19 + x20 - u2;
        z[11] = (int)co;
        co >>= 32;

        // The carry left after limb 11, plus one, becomes the extra word passed to reduceOverflow.
        co++;

        reduceOverflow((int)co, z);
    }

    /**
     * Folds the extra word x12 into limbs 0, 1, 3 and 4 with signs +, -, +, +, and skips limb 2
     * when no carry reaches it. incrementLimbs then runs once in either of two cases: a carry
     * survives limbs 5 to 11, or the top limb is all ones and z is at least limbsA. When x12 is 0,
     * only the second case can occur.
     */
    public static void reduceOverflow(int x12, int[] z)
    {
        long co;
        if (x12 != 0)
        {
            long xx12 = x12 & 0xFFFFFFFFL;
            co = (z[0] & 0xFFFFFFFFL) + xx12;
            z[0] = (int)co;
            co >>= 32;
            co += (z[1] & 0xFFFFFFFFL) - xx12;
            z[1] = (int)co;
            co >>= 32;
            if (co != 0)
            {
                co += (z[2] & 0xFFFFFFFFL);
                z[2] = (int)co;
                co >>= 32;
            }
            co += (z[3] & 0xFFFFFFFFL) + xx12;
            z[3] = (int)co;
            co >>= 32;
            co += (z[4] & 0xFFFFFFFFL) + xx12;
            z[4] = (int)co;
            co >>= 32;
        }
        else
        {
            co = 0L;
        }

        if ((co != 0L && IntArrayOps.incrementFrom(12, 5, z) != 0)
            || (z[11] == 0xFFFFFFFF && IntArrayOps.greaterOrEqual(12, z, limbsA)))
        {
            incrementLimbs(z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        // Like multiply, this uses its own 24-int scratch buffer, so x and z may be the same
        // array.
        int[] tt = new int[24];
        FieldMathUtils.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares z x times in total, leaving z unchanged and the result in tt, with tp reused as
     * scratch each round. For example, x = 3 gives one squaring before the loop and two inside it;
     * an x of 0 or 1 still gives one squaring.
     */
    public static void squareTimes(int x, int[] z, int[] tt)
    {
        int[] tp = new int[24];
        FieldMathUtils.square(z, tp);
        reduce(tp, tt);
        while (--x > 0)
        {
            FieldMathUtils.square(tt, tp);
            reduce(tp, tt);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // A nonzero c from IntArrayOps.subtract triggers a correction. It applies -1, +1, 0, -1,
        // -1 to limbs 0 to 4, the reverse of incrementLimbs, and decrementFrom carries any
        // remaining borrow through limbs 5 to 11.
        int c = IntArrayOps.subtract(12, x, y, z);
        if (c != 0)
        {
            long co = (z[0] & 0xFFFFFFFFL) + (-1L);
            z[0] = (int)co;
            co >>= 32;

            co += (z[1] & 0xFFFFFFFFL) + 1L;
            z[1] = (int)co;
            co >>= 32;
            if (co != 0)
            {
                co += (z[2] & 0xFFFFFFFFL);
                z[2] = (int)co;
                co >>= 32;
            }

            co += (z[3] & 0xFFFFFFFFL) + (-1L);
            z[3] = (int)co;
            co >>= 32;

            co += (z[4] & 0xFFFFFFFFL) + (-1L);
            z[4] = (int)co;
            co >>= 32;
            if (co != 0L)
            {
                IntArrayOps.decrementFrom(12, 5, z);
            }
        }
    }
}
