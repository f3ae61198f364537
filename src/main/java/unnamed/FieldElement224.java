/*
 * Element of the prime field for CurveConstants.p224Modulus, held as seven 32-bit int limbs.
 * Arithmetic methods cast their argument to FieldElement224, let Field224Ops or FieldArrayOps do
 * the modular work into a new seven-limb array, and wrap that array. sqrt raises the value to one
 * fixed power and searches only when the result is one. The search starts from random values, runs
 * a sequence of steps on three values, and checks each candidate by squaring it.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Random;

public final class FieldElement224
        extends FieldElement
{
    public static final BigInteger modulus = CurveConstants.p224Modulus;

    /**
     * The array constructor stores the caller's array without copying, so later writes to that
     * array change this element.
     */
    public int[] limbs;

    public FieldElement224()
    {
    }

    public FieldElement224(int[] x)
    {
        this.limbs = x;
    }

    @Override
    public final FieldElement add(FieldElement x)
    {
        int[] z = new int[7];
        Field224Ops.add(limbs, ((FieldElement224) x).limbs, z);
        return new FieldElement224(z);
    }

    @Override
    public final FieldElement subtract(FieldElement x)
    {
        int[] z = new int[7];
        Field224Ops.subtract(limbs, ((FieldElement224) x).limbs, z);
        return new FieldElement224(z);
    }

    @Override
    public final FieldElement multiply(FieldElement x)
    {
        int[] z = new int[7];
        int[] y = ((FieldElement224) x).limbs;
        Field224Ops.multiply(this.limbs, y, z);
        return new FieldElement224(z);
    }

    @Override
    public final BigInteger toBigInteger()
    {
        return FieldArrayOps.toBigInteger(limbs);
    }

    @Override
    public final FieldElement negate()
    {
        int[] z = new int[7];
        int[] x = this.limbs;

        // Zero is special-cased because the prime minus zero would be the prime itself, outside
        // the reduced range.
        if (FieldArrayOps.isZero(x))
        {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
            z[6] = 0;
        }
        else
        {
            FieldArrayOps.subtract(Field224Ops.prime, x, z);
        }

        return new FieldElement224(z);
    }

    @Override
    public final FieldElement square()
    {
        int[] z = new int[7];
        Field224Ops.square(limbs, z);
        return new FieldElement224(z);
    }

    @Override
    public final FieldElement divide(FieldElement x)
    {
        int[] z = new int[7];
        // z first holds the inverse of x, then is overwritten by this times that inverse.
        FieldSquareOps.invert(Field224Ops.prime, ((FieldElement224) x).limbs, z);
        Field224Ops.multiply(z, limbs, z);
        return new FieldElement224(z);
    }

    @Override
    public final FieldElement twice()
    {
        int[] z = new int[7];
        Field224Ops.twice(limbs, z);
        return new FieldElement224(z);
    }

    @Override
    public final FieldElement sqrt()
    {
        int[] u = this.limbs;

        // Zero and one are their own roots, so the element itself is returned.
        if (FieldArrayOps.isZero(u) || FieldArrayOps.isOne(u))
        {
            return this;
        }

        int[] prime = Field224Ops.prime;
        int[] n = new int[7];
        if (FieldArrayOps.isZero(u))
        {
            n[0] = 0;
            n[1] = 0;
            n[2] = 0;
            n[3] = 0;
            n[4] = 0;
            n[5] = 0;
            n[6] = 0;
        }
        else
        {
            FieldArrayOps.subtract(prime, u, n);
        }

        Random r = new Random();
        int[] s = new int[7];

        // Copies every bit below the top limb's highest set bit; for example, a top limb of 0x00F0
        // becomes 0x00FF. Masking s[6] with it keeps random values within the prime's bit length,
        // so the loop below seldom redraws.
        int minWeight = prime[6];
        minWeight |= minWeight >>> 1;
        minWeight |= minWeight >>> 2;
        minWeight |= minWeight >>> 4;
        minWeight |= minWeight >>> 8;
        minWeight |= minWeight >>> 16;

        // Redraws until s is below the prime, so the search starts from a reduced value.
        do
        {
            for (int i = 0; i != 7; i++)
            {
                s[i] = r.nextInt();
            }
            s[6] &= minWeight;
        }
        while (IntArrayOps.greaterOrEqual(7, s, prime));

        int[] t = new int[7];
        int[] c = new int[7];
        int[] d = new int[7];
        int k = 7;

        // Each pass i squares d 2^i times, then multiplies by its value from before the pass.
        // After pass 0 d = u^3, after pass 1 u^15, after pass 2 u^255, so after seven passes d =
        // u^(2^128 − 1).
        FieldArrayOps.copy(u, d);
        for (int i = 0; i < k; i++)
        {
            FieldArrayOps.copy(d, c);
            int e = 1 << i;
            int[] t2 = new int[k << 1];
            FieldArrayOps.squareWide(d, t2);
            Field224Ops.reduce(t2, d);
            while (--e > 0)
            {
                FieldArrayOps.squareWide(d, t2);
                Field224Ops.reduce(t2, d);
            }
            Field224Ops.multiply(d, c, d);
        }
        {
            int[] t3 = new int[k << 1];
            FieldArrayOps.squareWide(d, t3);
            Field224Ops.reduce(t3, d);
            // One squaring above plus 94 here make 95, so d ends as u^((2^128 − 1)·2^95); only
            // when that is one does the search run, otherwise sqrt returns null.
            int e = 95;
            while (--e > 0)
            {
                FieldArrayOps.squareWide(d, t3);
                Field224Ops.reduce(t3, d);
            }
        }
        if (FieldArrayOps.isOne(d))
        {
            // Each pass tries one s, with state (am, bm, cm) starting at (s, 1, n), where n is the
            // negation of u; the loop ends only by returning.
            for (; ; )
            {
                int[] am = new int[k];
                FieldArrayOps.copy(s, am);

                int[] bm = new int[k];
                bm[0] = 1;

                int[] cm = new int[k];
                FieldArrayOps.copy(n, cm);
                int[] dm = new int[k];
                int[] dm2 = new int[k];
                int e = k;
                // Pass i saves am and bm, applies the step 2^i times (1, 2, 4, up to 64), then
                // combines the result with the saved pair.
                for (int i = 0; i < e; i++)
                {
                    FieldArrayOps.copy(am, dm);
                    FieldArrayOps.copy(bm, dm2);

                    int m = 1 << i;
                    while (--m >= 0)
                    {
                        // One step: bm becomes 2·bm·am before am changes, am becomes cm + am², and
                        // cm becomes cm·am² shifted up one bit, with reduce32 folding the carry
                        // back in.
                        Field224Ops.multiply(bm, am, bm);
                        Field224Ops.twice(bm, bm);
                        Field224Ops.square(am, t);
                        Field224Ops.add(cm, t, am);
                        Field224Ops.multiply(cm, t, cm);
                        Field224Ops.reduce32(IntArrayOps.shiftUpBit(k, cm), cm);
                    }
                    Field224Ops.multiply(bm, dm2, t);
                    Field224Ops.multiply(t, n, t);
                    Field224Ops.multiply(am, dm, cm);
                    Field224Ops.add(cm, t, cm);
                    Field224Ops.multiply(am, dm2, t);
                    FieldArrayOps.copy(cm, am);
                    Field224Ops.multiply(bm, dm, bm);
                    Field224Ops.add(bm, t, bm);
                    Field224Ops.square(bm, cm);
                    Field224Ops.multiply(cm, n, cm);
                }
                int[] e2 = new int[k];
                int[] amNext = new int[k];
                // Up to 95 more steps; old am and bm are kept in e2 and amNext, so when am reaches
                // zero the candidate root is e2 divided by amNext.
                for (int i = 1; i < 96; i++)
                {
                    FieldArrayOps.copy(am, e2);
                    FieldArrayOps.copy(bm, amNext);

                    Field224Ops.multiply(bm, am, bm);
                    Field224Ops.twice(bm, bm);
                    Field224Ops.square(am, t);
                    Field224Ops.add(cm, t, am);
                    Field224Ops.multiply(cm, t, cm);
                    Field224Ops.reduce32(IntArrayOps.shiftUpBit(k, cm), cm);

                    if (FieldArrayOps.isZero(am))
                    {
                        FieldSquareOps.invert(prime, amNext, t);
                        Field224Ops.multiply(t, e2, t);
                        Field224Ops.square(t, s);

                        // A candidate whose square differs from u returns null at once instead of
                        // trying another s.
                        return FieldArrayOps.equal(u, s)
                                ? new FieldElement224(t)
                                : null;
                    }
                }

                // Moves to s + 1, subtracting the prime once when the increment carried out, or
                // when the top limb is all ones and s is at or above the prime.
                if (IntArrayOps.increment(7, s, s) != 0 || s[6] == -1 && FieldArrayOps.greaterOrEqual(s, prime))
                {
                    Field224Ops.subtractPrime(s);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof FieldElement224))
        {
            return false;
        }

        FieldElement224 o = (FieldElement224) other;

        return FieldArrayOps.equal(this.limbs, o.limbs);
    }

    @Override
    public final int hashCode()
    {
        // Uses the same limbs as equals plus the fixed modulus hash, so equal elements hash
        // equally.
        return modulus.hashCode()
                ^ ByteArrayUtils.hash(7, this.limbs);
    }

    @Override
    public final int getFieldSize()
    {
        return modulus.bitLength();
    }

    @Override
    public final boolean testBitZero()
    {
        return FieldArrayOps.getBitZero(limbs) == 1;
    }

    @Override
    public final boolean isZero()
    {
        return FieldArrayOps.isZero(limbs);
    }

    @Override
    public final boolean isOne()
    {
        return FieldArrayOps.isOne(limbs);
    }

    @Override
    public final FieldElement addOne()
    {
        int[] nums = new int[7];
        // Same reduction as the s + 1 step in sqrt: one subtraction of the prime after a carry, or
        // after an all-ones top limb at or above the prime.
        if (IntArrayOps.increment(7, limbs, nums) != 0
                || (nums[6] == -1 && FieldArrayOps.greaterOrEqual(nums, Field224Ops.prime)))
        {
            Field224Ops.subtractPrime(nums);
        }
        return new FieldElement224(nums);
    }

}
