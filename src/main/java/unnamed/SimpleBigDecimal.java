/*
 * Represents a binary fixed-point number as unscaled divided by two to the power scale, and the
 * constructor rejects a negative scale. Values of equal scale can be summed, compared with an
 * integer, rounded to the nearest integer and printed with binary fraction digits.
 */
package unnamed;

import java.math.BigInteger;

public final class SimpleBigDecimal {
  public final BigInteger unscaled;
  public final int scale;

  public SimpleBigDecimal(int scale, BigInteger unscaled) {
    if (scale < 0) {
      Failures.fail("scale may not be negative");
      throw null;
    }
    this.unscaled = unscaled;
    this.scale = scale;
  }

  public final SimpleBigDecimal matchPoints(SimpleBigDecimal value) {
    if (value.scale == this.scale) {
      return new SimpleBigDecimal(this.scale, this.unscaled.add(value.unscaled));
    } else {
      Failures.fail("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
      return null;
    }
  }

  public final int compareTo(BigInteger value) {
    // The integer is shifted up to the same scale; at scale 2, comparing unscaled 5 (1.25) with 1
    // compares 5 with 4 and returns a positive result.
    BigInteger shifted = value.shiftLeft(this.scale);
    return this.unscaled.compareTo(shifted);
  }

  // Rounds by adding one half before dropping the fraction bits.
  public final BigInteger round() {
    SimpleBigDecimal half = new SimpleBigDecimal(1, Constants3.ONE);
    if (this.scale >= 0) {
      // Adds two to the power scale-1, which is one half at this scale; at scale 2, unscaled 6
      // (1.5) becomes 8 and shifts right by 2 to give 2, while 5 (1.25) gives 1.
      SimpleBigDecimal adjusted = this.scale == 1 ? half : new SimpleBigDecimal(this.scale, Constants3.ONE.shiftLeft(this.scale - 1));
      SimpleBigDecimal sum = this.matchPoints(adjusted);
      return sum.unscaled.shiftRight(sum.scale);
    }
    Failures.fail("scale may not be negative");
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else {
      if (o instanceof SimpleBigDecimal) {
        SimpleBigDecimal other = (SimpleBigDecimal)o;
        if (this.unscaled.equals(other.unscaled) && this.scale == other.scale) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    int unscaledHash = this.unscaled.hashCode();
    // Equal values share both unscaled and scale, so XOR-ing their hashes stays consistent with
    // equals.
    return unscaledHash ^ this.scale;
  }

  @Override
  public final String toString() {
    if (this.scale == 0) {
      String text = this.unscaled.toString();
      return text;
    } else {
      // Shifting right floors toward negative infinity, so for negative values the remainder left
      // in fractionPart is non-negative.
      BigInteger integerPart = this.unscaled.shiftRight(this.scale);
      BigInteger fractionPart = this.unscaled;
      BigInteger shifted = integerPart.shiftLeft(this.scale);
      fractionPart = fractionPart.subtract(shifted);
      if (this.unscaled.signum() == -1 && !fractionPart.equals(Constants3.ZERO)) {
        // Example at scale 2 with unscaled -5 (-1.25): integerPart is -2 and the fraction is 3;
        // the fraction flips to 4-3 = 1, integerPart rises to -1, and the output is -1.01.
        fractionPart = Constants3.ONE.shiftLeft(this.scale).subtract(fractionPart);
      }

      if (integerPart.signum() == -1 && !fractionPart.equals(Constants3.ZERO)) {
        integerPart = integerPart.add(Constants3.ONE);
      }

      // Needed when the integer part is 0 but the value is negative; for example, unscaled -1 at
      // scale 2 prints -0.01.
      String integerText = this.unscaled.signum() == -1 && integerPart.signum() == 0 ? "-0" : integerPart.toString();
      // The fraction is written as binary digits, left-padded with zeros to the scale.
      char[] fractionChars = new char[this.scale];
      String fractionBits = fractionPart.toString(2);
      int length = fractionBits.length();
      int padding = this.scale - length;

      for (int i = 0; i < padding; ++i) {
        fractionChars[i] = '0';
      }

      for (int i = 0; i < length; ++i) {
        fractionChars[padding + i] = fractionBits.charAt(i);
      }

      String fractionText = new String(fractionChars);
      return new StringBuffer(integerText).append(".").append(fractionText).toString();
    }
  }
}
