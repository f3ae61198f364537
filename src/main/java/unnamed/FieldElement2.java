/*
 * Represents an element of the prime field modulo Field224K1.P as seven 32-bit words and
 * implements FieldElement arithmetic over it. Each operation writes its result into a freshly
 * allocated seven-word array rather than into this.x, then wraps that array in a new instance.
 * Word-level work is delegated to Words224, WordArithmetic, ModularInverse and Field224K1.
 * Equality and hashing depend only on the words, so equal values hash alike.
 */
package unnamed;

import java.math.BigInteger;

public final class FieldElement2 extends FieldElement {

    public static final BigInteger prime = Curve224K1.Q;
    /**
     * Second candidate factor in sqrt, tried only when the first candidate's square does not
     * match.
     */
    public static final int[] sqrtMultiplier = {868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};
    /**
     * Left null by the no-argument constructor, so it must be assigned before any operation.
     */
    public int[] x;

    public FieldElement2() {
    }

    public FieldElement2(int[] x) {
        this.x = x;
    }

    // Results that carry out or reach the modulus are reduced by adding 6803.
    @Override
    public final FieldElement add(FieldElement v) {
        int[] z = new int[7];
        int[] x1 = this.x;
        int[] x2 = ((FieldElement2) v).x;
        // The full comparison with P is made only when the top word is all ones; a carry out of
        // 224 bits triggers the reduction directly.
        if (Words224.add(x1, x2, z) != 0 ||
                (z[6] == -1 && Words224.greaterOrEqual(z, Field224K1.P))) {
            WordArithmetic.addWordTo(7, 6803, z);
        }
        return new FieldElement2(z);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[7];
        int[] x1 = this.x;
        if (WordArithmetic.increment(7, x1, z) != 0 ||
                (z[6] == -1 && Words224.greaterOrEqual(z, Field224K1.P))) {
            WordArithmetic.addWordTo(7, 6803, z);
        }
        return new FieldElement2(z);
    }

    @Override
    public final FieldElement divide(FieldElement fieldElement) {
        int[] z = new int[7];
        int[] x2 = ((FieldElement2) fieldElement).x;
        // The divisor is inverted into z, then z is overwritten with the product, so one buffer
        // serves both steps.
        ModularInverse.invert(Field224K1.P, x2, z);
        Field224K1.multiply(z, this.x, z);
        return new FieldElement2(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldElement2)) {
            return false;
        }
        FieldElement2 fieldElement = (FieldElement2) obj;
        return Words224.equal(this.x, fieldElement.x);
    }

    @Override
    public final int getFieldSize() {
        return prime.bitLength();
    }

    @Override
    public final int hashCode() {
        // Mixes the modulus hash with the word hash; since equals compares only the words, equal
        // elements always produce equal hashes.
        int primeHash = prime.hashCode();
        int[] x1 = this.x;
        return primeHash ^ ArrayHashing.hash(7, x1);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[7];
        ModularInverse.invert(Field224K1.P, this.x, z);
        return new FieldElement2(z);
    }

    @Override
    public final boolean isOne() {
        return Words224.isOne(this.x);
    }

    @Override
    public final boolean isOdd() {
        return Words224.lowestBit(this.x) == 1;
    }

    @Override
    public final boolean isZero() {
        return Words224.isZero(this.x);
    }

    @Override
    public final FieldElement multiply(FieldElement fieldElement) {
        int[] z = new int[7];
        Field224K1.multiply(this.x, ((FieldElement2) fieldElement).x, z);
        return new FieldElement2(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[7];
        int[] x1 = this.x;
        // Zero negates to zero, because P minus zero would be P, which lies outside the reduced
        // range.
        if (Words224.isZero(x1)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
            z[6] = 0;
        } else {
            Words224.subtract(Field224K1.P, x1, z);
        }
        return new FieldElement2(z);
    }

    // Square root by a fixed exponentiation chain; returns null when none exists.
    @Override
    public final FieldElement sqrt() {
        // Zero and one are their own square roots and are returned as this instance.
        if (Words224.isZero(this.x) || Words224.isOne(this.x)) {
            return this;
        }
        int[] t1 = new int[7];
        int[] x1 = this.x;
        // A fixed chain of squarings and multiplications raises x to a single exponent, producing
        // a candidate that is then checked by squaring it.
        Field224K1.square(x1, t1);
        Field224K1.multiply(t1, x1, t1);
        Field224K1.square(t1, t1);
        Field224K1.multiply(t1, x1, t1);
        int[] t2 = new int[7];
        Field224K1.square(t1, t2);
        Field224K1.multiply(t2, x1, t2);
        int[] t3 = new int[7];
        Field224K1.squareN(4, t2, t3);
        Field224K1.multiply(t3, t2, t3);
        int[] t4 = new int[7];
        Field224K1.squareN(3, t3, t4);
        Field224K1.multiply(t4, t1, t4);
        Field224K1.squareN(8, t4, t4);
        Field224K1.multiply(t4, t3, t4);
        Field224K1.squareN(4, t4, t3);
        Field224K1.multiply(t3, t2, t3);
        Field224K1.squareN(19, t3, t2);
        Field224K1.multiply(t2, t4, t2);
        int[] t5 = new int[7];
        Field224K1.squareN(42, t2, t5);
        Field224K1.multiply(t5, t2, t5);
        Field224K1.squareN(23, t5, t2);
        Field224K1.multiply(t2, t3, t2);
        Field224K1.squareN(84, t2, t3);
        Field224K1.multiply(t3, t5, t3);
        Field224K1.squareN(20, t3, t3);
        Field224K1.multiply(t3, t4, t3);
        Field224K1.squareN(3, t3, t3);
        Field224K1.multiply(t3, x1, t3);
        Field224K1.squareN(2, t3, t3);
        Field224K1.multiply(t3, x1, t3);
        Field224K1.squareN(4, t3, t3);
        Field224K1.multiply(t3, t1, t3);
        Field224K1.square(t3, t3);
        Field224K1.square(t3, t5);
        // The candidate is accepted only if its square equals x. Otherwise the multiplied
        // candidate is checked, and null means neither candidate squares back to x.
        if (Words224.equal(x1, t5)) {
            return new FieldElement2(t3);
        }
        Field224K1.multiply(t3, sqrtMultiplier, t3);
        Field224K1.square(t3, t5);
        if (Words224.equal(x1, t5)) {
            return new FieldElement2(t3);
        }
        return null;
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[7];
        Field224K1.square(this.x, z);
        return new FieldElement2(z);
    }

    @Override
    public final FieldElement subtract(FieldElement fieldElement) {
        int[] z = new int[7];
        Field224K1.subtract(this.x, ((FieldElement2) fieldElement).x, z);
        return new FieldElement2(z);
    }

    @Override
    public final BigInteger toBigInteger() {
        return Words224.toBigInteger(this.x);
    }
}
