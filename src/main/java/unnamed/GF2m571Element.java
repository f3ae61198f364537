/*
 * Holds an element of the binary field of 2^571 elements as nine 64-bit words, least significant
 * word first, and implements FieldElement arithmetic on it. Each operation allocates a fresh
 * nine-word result and leaves the word-level work to SignupTables, BitInterleaver and
 * BigEndianWriter, so no method shown writes into this.x. Addition and subtraction are both XOR
 * and negation returns the element itself, because the field has characteristic 2. Sums of
 * products are built in 18-word buffers and reduced once at the end.
 */
package unnamed;

import java.math.BigInteger;

public final class GF2m571Element extends FieldElement
{

    /**
     * 576 bits of storage leave room for every 571-bit value.
     */
    public long[] x;


    /**
     * Keeps the caller's array itself, so later writes to that array change this element.
     */
    public GF2m571Element(long[] system)
    {
        this.x = system;
    }

    public GF2m571Element(BigInteger system)
    {
        if (system == null || system.signum() < 0 || system.bitLength() > 571)
        {
            // the helper always throws
            MessageThrower.raise("x value invalid for SecT571FieldElement");
            throw null;
        }
        if (system.signum() < 0 || system.bitLength() > 576)
        {
            ErrorThrower.raise();
            throw null;
        }
        // Peels 64 bits at a time from the low end: 2^64 + 5 puts 5 in z[0] and 1 in z[1], then
        // the loop stops once the shifted value is zero.
        long[] z = new long[9];
        int i = 0;
        while (system.signum() != 0)
        {
            z[i] = system.longValue();
            system = system.shiftRight(64);
            i++;
        }
        SignupTables.reduceTopWord(z, 0);
        this.x = z;
    }

    /**
     * Adding is word-wise XOR; b must be a GF2m571Element or the cast fails.
     */
    @Override
    public final FieldElement add(FieldElement b)
    {
        long[] z = new long[9];
        SignupTables.xor9(this.x, ((GF2m571Element)b).x, z);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement addOne()
    {
        long[] z = new long[9];
        // Adding one flips only bit 0 of word 0; words 1 to 8 copy over unchanged.
        z[0] = this.x[0] ^ 1;
        System.arraycopy(this.x, 1, z, 1, 8);
        return new GF2m571Element(z);
    }

    /**
     * Multiplies by the inverse of b, so a zero divisor reaches invert's zero check.
     */
    @Override
    public final FieldElement divide(FieldElement b)
    {
        return this.multiply(b.invert());
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof GF2m571Element))
        {
            return false;
        }
        GF2m571Element o = (GF2m571Element)obj;
        long[] a = this.x;
        long[] b = o.x;
        // Compares words from index 8 down to 0 and stops at the first mismatch.
        int i = 8;
        do
        {
            if (i < 0)
            {
                break;
            }
            if (a[i] != b[i])
            {
                return false;
            }
        }while (--i >= 0);
        return true;
    }

    @Override
    public final int getFieldSize()
    {
        return 571;
    }

    @Override
    public final FieldElement invert()
    {
        long[] z = new long[9];
        // Zero has no inverse, so it goes to Checks.throwIllegalState before any work.
        if (ChatEmptyStateKt.isBitSetEmpty(this.x))
        {
            Checks.throwIllegalState();
            return null;
        }
        // aa, be and g are scratch buffers reused along a fixed chain; g first holds the square
        // and later an intermediate power.
        long[] aa = new long[9];
        long[] be = new long[9];
        long[] g = new long[9];
        // Reading square as doubling the exponent and multiply as adding exponents, the chain
        // yields x^2, x^4, x^8, then x^12.
        SignupTables.square(this.x, g);
        SignupTables.square(g, aa);
        SignupTables.square(aa, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(aa, 2, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.multiply(aa, g, aa);
        SignupTables.squareRepeated(aa, 5, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(be, 5, be);
        // aa now holds exponent 65534, that is 2^16 − 2.
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(aa, 15, be);
        // g becomes exponent 2(2^30 − 1).
        SignupTables.multiply(aa, be, g);
        SignupTables.squareRepeated(g, 30, aa);
        SignupTables.squareRepeated(aa, 30, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(aa, 60, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(be, 60, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(aa, 180, be);
        SignupTables.multiply(aa, be, aa);
        SignupTables.squareRepeated(be, 180, be);
        SignupTables.multiply(aa, be, aa);
        // aa has reached 2^31(2^540 − 1); adding g's 2(2^30 − 1) gives 2^571 − 2, the power that
        // inverts a nonzero element of a field with 2^571 elements.
        SignupTables.multiply(aa, g, z);
        return new GF2m571Element(z);
    }

    /**
     * One means word 0 is exactly 1 and words 1 to 8 are zero.
     */
    @Override
    public final boolean isOne()
    {
        long[] e;
        int i;
        e = this.x;
        if (e[0] != 1)
        {
            return false;
        }
        i = 1;
        do
        {
            if (i >= 9)
            {
                break;
            }
            if (e[i] != 0)
            {
                return false;
            }
        }while (++i < 9);
        return true;
    }
    /**
     * Mixes a fixed constant with a hash of all nine words, so elements that equals treats as
     * equal hash alike.
     */
    @Override
    public final int hashCode()
    {
        return 0x5724cc ^ ByteArrayUtils.hashLongArrayPrefix(this.x, 9);
    }
    @Override
    public final boolean isZero()
    {
        return ChatEmptyStateKt.isBitSetEmpty(this.x);
    }

    @Override
    public final FieldElement multiply(FieldElement b)
    {
        long[] z = new long[9];
        SignupTables.multiply(this.x, ((GF2m571Element)b).x, z);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement multiplyAddPair(FieldElement b, FieldElement c, FieldElement d)
    {
        return this.multiplyAddPairReduced(b, c, d);
    }



    /**
     * Accumulates this·b and c·d into one 18-word buffer by XOR, so reduction runs once instead of
     * twice; multiplyAddPair delegates here.
     */
    @Override
    public final FieldElement multiplyAddPairReduced(FieldElement b, FieldElement c, FieldElement d) {
        long[] p1digits = this.x;
        long[] addMultdigits1 = ((GF2m571Element)b).x;
        long[] addMultdigits2 = ((GF2m571Element)c).x;
        long[] addMultdigits3 = ((GF2m571Element)d).x;
        long[] f = new long[18];
        SignupTables.multiplyAndXor(p1digits, addMultdigits1, f);
        SignupTables.multiplyAndXor(addMultdigits2, addMultdigits3, f);
        p1digits = new long[9];
        SignupTables.reduce(f, p1digits);
        return new GF2m571Element(p1digits);
    }

    /**
     * In characteristic 2 every element is its own negative.
     */
    @Override
    public final FieldElement negate()
    {
        return this;
    }

    @Override
    public final FieldElement sqrt()
    {
        long[] z = new long[9];
        long[] a = this.x;
        long[] ee = new long[9];
        long[] oo = new long[9];
        int j = 0;
        int i = 0;
        // split each pair of words into its even and odd bit halves
        do
        {
            long u = BitInterleaver.compactBits(a[j++]);
            long v = BitInterleaver.compactBits(a[j++]);
            // ee[i] takes the low 32 bits of u and of v; oo[i] takes their high 32 bits, since <<
            // binds tighter than & and v is masked with the mask shifted left by 32.
            ee[i] = u & 4294967295L | v << 32;
            oo[i] = u >>> 32 | v & 4294967295L << 32;
        }
        while (++i < 4);
        // Word 8 has no partner, so its two halves fill index 4 alone.
        long u = BitInterleaver.compactBits(a[j]);
        ee[4] = u & 4294967295L;
        oo[4] = u >>> 32;

        // The odd halves are multiplied by the fixed SignupTables.precomputedTable, then the even
        // halves are XORed in.
        SignupTables.multiply(oo, SignupTables.precomputedTable, z);
        SignupTables.xor9(z, ee, z);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement square()
    {
        long[] z = new long[9];
        SignupTables.square(this.x, z);
        return new GF2m571Element(z);
    }

    @Override
    public final FieldElement squareMultiplyAdd(FieldElement b, FieldElement c)
    {
        long[] p1digits = this.x;
        long[] addMultdigits1 = ((GF2m571Element)b).x;
        long[] addMultdigits2 = ((GF2m571Element)c).x;
        long[] f = new long[18];
        long[] g = new long[18];
        // f is still all zero, so the XOR copies g, the spread bits of this, into f before b·c is
        // added.
        SignupTables.spreadBits(p1digits, g);
        SignupTables.xorLong18(f, g, f);
        SignupTables.multiplyAndXor(addMultdigits1, addMultdigits2, f);
        p1digits = new long[9];
        SignupTables.reduce(f, p1digits);
        return new GF2m571Element(p1digits);
    }

    @Override
    public final FieldElement squareRepeated(int k)
    {
        // k of 0 or less returns this object unchanged.
        if (k < 1)
        {
            return this;
        }
        long[] z = new long[9];
        SignupTables.squareRepeated(this.x, k, z);
        return new GF2m571Element(z);
    }

    /**
     * Subtraction equals addition, both XOR, in characteristic 2.
     */
    @Override
    public final FieldElement subtract(FieldElement b)
    {
        return this.add(b);
    }

    @Override
    public final boolean isLowBitSet()
    {
        return (this.x[0] & 1) != 0;
    }

    @Override
    public final BigInteger toBigInteger()
    {

        long[] system = this.x;
        // 72 bytes hold 9 words of 8 bytes; word i goes to byte offset (8 − i) × 8, so word 8
        // lands at offset 0 and word 0 at offset 64, giving big-endian order.
        byte[] bs = new byte[72];
        int i = 0;
        do
        {
            long ee = system[i];
            // Zero words are skipped because the byte array already starts zeroed.
            if (ee != 0)
            {

                BigEndianWriter.writeLong(ee, (8-i) << 3, bs);
            }
        }while (++i < 9);
        // Signum 1 reads the bytes as an unsigned magnitude, so the result is never negative.
        return new BigInteger(1, bs);
    }

    /**
     * Leaves x null; x must be assigned before any other method runs.
     */
    public GF2m571Element()
    {
    }
}
