/*
 * Holds a prime-field element as six int limbs, with modulus taken from CurveConstants.fieldPrime.
 * Each operation allocates a fresh six-int array, fills it through FieldArithmetic256 or
 * FieldOpsHelper, and wraps it in a new element, so results do not alias the operands. The
 * constructor keeps the array it is given rather than copying it. Binary operations cast their
 * argument to Int6FieldElement, so mixing in another FieldElement subclass throws
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class Int6FieldElement extends FieldElement {
  public static final BigInteger modulus = CurveConstants.fieldPrime;

  public int[] limbs;

  public Int6FieldElement() {
  }

  public Int6FieldElement(int[] x) {
    limbs = x;
  }

  @Override
  public final FieldElement add(FieldElement b) {
    int[] z = new int[6];
    // The adjustment runs when the six-limb add carried out, or when the top limb is all ones and
    // z compares at least modulusWords. Short-circuiting skips the comparison unless z[5] is -1.
    if (FieldOpsHelper.add(limbs, ((Int6FieldElement)b).limbs, z) != 0 || z[5] == -1 && FieldOpsHelper.isGreaterOrEqual(z, FieldArithmetic256.modulusWords))
        FieldArithmetic256.increment(z);
    return new Int6FieldElement(z);
  }

  @Override
  public final FieldElement addOne() {
    int[] z = new int[6];
    // Same adjustment rule as add, applied after adding one across the six limbs.
    if (IntArrayOps.incrementInto(6, limbs, z) != 0 || z[5] == -1 && FieldOpsHelper.isGreaterOrEqual(z, FieldArithmetic256.modulusWords))
        FieldArithmetic256.increment(z);
    return new Int6FieldElement(z);
  }

  @Override
  public final FieldElement divide(FieldElement b) {
    int[] z = new int[6];
    int[] bx = ((Int6FieldElement)b).limbs;
    // z first holds the inverse of b, then is overwritten by inverse times this, since multiply
    // writes into the same array it reads.
    FieldSquareOps.modInverse(FieldArithmetic256.modulusWords, bx, z);
    FieldArithmetic256.multiply(z, limbs, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof Int6FieldElement))
      return false;
    Int6FieldElement o = (Int6FieldElement)other;
    // Equality compares the limbs only; the modulus is shared by every instance.
    return FieldOpsHelper.areEqual(limbs, o.limbs);
  }

  @Override
  public final int getFieldSize() {
    return modulus.bitLength();
  }

  @Override
  public final FieldElement invert() {
    int[] x = limbs;
    int[] z = new int[6];
    FieldSquareOps.modInverse(FieldArithmetic256.modulusWords, x, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final boolean isOne() {
    int[] x = limbs;
    return FieldOpsHelper.isOne(x);
  }

  @Override
  public final int hashCode() {
    // Mixes the shared modulus hash with a hash of the six limbs, so elements equal under equals
    // hash alike.
    return modulus.hashCode() ^ ByteArrayUtils.hashIntArrayPrefix(6, limbs);
  }

  @Override
  public final boolean isZero() {
    int[] x = limbs;
    return FieldOpsHelper.isZero(x);
  }

  @Override
  public final FieldElement multiply(FieldElement b) {
    int[] z = new int[6];
    FieldArithmetic256.multiply(limbs, ((Int6FieldElement)b).limbs, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final FieldElement negate() {
    int[] z = new int[6];
    int[] x = limbs;
    // Zero is handled separately so that negating zero gives zero rather than modulusWords minus
    // zero.
    if (FieldOpsHelper.isZero(x)) {
      z[0] = 0;
      z[1] = 0;
      z[2] = 0;
      z[3] = 0;
      z[4] = 0;
      z[5] = 0;
    } else
      FieldOpsHelper.subtract(FieldArithmetic256.modulusWords, x, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final FieldElement sqrt() {
    int[] x = limbs;
    // Zero and one are their own roots and return this without running the chain.
    if (FieldOpsHelper.isZero(x) || FieldOpsHelper.isOne(x))
      return this;
    // Candidate root by an addition chain of squarings; null when its square is not x.
    int[] t = new int[6];
    int[] x2 = new int[6];
    // Trace of exponents: t becomes x^3, then x2 becomes x^15, t x^255, x2 x^(2^16-1), t
    // x^(2^32-1), x2 x^(2^64-1), t x^(2^128-1). The 62 final squarings leave t = x^(2^190 - 2^62).
    FieldArithmetic256.square(x, t);
    FieldArithmetic256.multiply(t, x, t);
    FieldArithmetic256.squareRepeated(2, t, x2);
    FieldArithmetic256.multiply(x2, t, x2);
    FieldArithmetic256.squareRepeated(4, x2, t);
    FieldArithmetic256.multiply(t, x2, t);
    FieldArithmetic256.squareRepeated(8, t, x2);
    FieldArithmetic256.multiply(x2, t, x2);
    FieldArithmetic256.squareRepeated(16, x2, t);
    FieldArithmetic256.multiply(t, x2, t);
    FieldArithmetic256.squareRepeated(32, t, x2);
    FieldArithmetic256.multiply(x2, t, x2);
    FieldArithmetic256.squareRepeated(64, x2, t);
    FieldArithmetic256.multiply(t, x2, t);
    FieldArithmetic256.squareRepeated(62, t, t);
    FieldArithmetic256.square(t, x2);
    // The candidate t is returned only if its square equals x; otherwise x has no root and the
    // result is null.
    return FieldOpsHelper.areEqual(x, x2) ? new Int6FieldElement(t) : null;
  }

  @Override
  public final FieldElement square() {
    int[] z = new int[6];
    FieldArithmetic256.square(limbs, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final FieldElement subtract(FieldElement b) {
    int[] z = new int[6];
    FieldArithmetic256.subtract(limbs, ((Int6FieldElement)b).limbs, z);
    return new Int6FieldElement(z);
  }

  @Override
  public final boolean testBitZero() {
    int[] x = limbs;
    // True when the element is odd, judged by its lowest bit.
    return FieldOpsHelper.lowestBit(x) == 1;
  }

  @Override
  public final BigInteger toBigInteger() {
    int[] x = limbs;
    return FieldOpsHelper.toBigInteger(x);
  }
}
