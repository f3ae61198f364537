/*
 * Arithmetic on elements of a 193-bit binary field, each held as four 64-bit words with word 0
 * holding the lowest bits. Addition is XOR, so negation returns the element itself.
 * Multiplication, squaring and reduction go to Sect193Field, while equality, zero and one tests
 * and BigInteger conversion go to Sect193Util. Combined operations such as multiplyPlusProduct add
 * unreduced eight-word products and reduce only once. Every binary operation casts its argument to
 * BinaryField193Element, so mixing field types throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryField193Element extends FieldElement {
	/**
	 * Both constructors store the given array itself, so a caller must not change that array
	 * afterwards; methods only read it and build new arrays for their results.
	 */
	public final long[] words;
	public BinaryField193Element(long[] longs) {
		this.words = longs;
	}

	public BinaryField193Element(BigInteger x) {
		// Only 0 <= x < 2^193 is accepted; null, negative or longer values go to
		// Failures.invalidArgument.
		if (x == null || x.signum() < 0 || x.bitLength() > 193) {
			Failures.invalidArgument("x value invalid for SecT193FieldElement");
			throw null;
		}
		long[] longs = Sect193Util.fromBigInteger(x);
		// Folds any bits of word 3 above its lowest bit back into words 0 and 1, at offsets 0 and
		// 15, then keeps only bit 192 in word 3.
		long x3 = longs[3];
		long t = x3 >>> 1;
		longs[0] ^= t ^ t << 15;
		longs[1] ^= x3 >>> 50;
		longs[3] = x3 & 1L;
		this.words = longs;
	}

	@Override
	public final FieldElement add(FieldElement b) {
		long[] other = ((BinaryField193Element) b).words;
		long[] sum = new long[4];
		long[] words = this.words;
		// Characteristic-2 addition is word-by-word XOR: it has no carries, and the result needs
		// no reduction.
		sum[0] = words[0] ^ other[0];
		sum[1] = words[1] ^ other[1];
		sum[2] = words[2] ^ other[2];
		sum[3] = words[3] ^ other[3];
		return new BinaryField193Element(sum);
	}

	@Override
	public final FieldElement addOne() {
		long[] words = this.words;
		long[] result = new long[4];
		long low = words[0];
		// Adding one flips only the lowest bit: a low word of 0b1010 becomes 0b1011, and 0b1011
		// becomes 0b1010.
		result[0] = 1 ^ low;
		result[1] = words[1];
		result[2] = words[2];
		result[3] = words[3];
		return new BinaryField193Element(result);
	}

	@Override
	public final FieldElement divide(FieldElement b) {
		// Dividing by zero reaches the zero check in invert.
		return multiply(b.invert());
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof BinaryField193Element)) {
			return false;
		} else {
			BinaryField193Element binaryField193Element = (BinaryField193Element) obj;
			return Sect193Util.equalsWords(this.words, binaryField193Element.words);
		}
	}

	@Override
	public final int getFieldSize() {
		return 193;
	}

	@Override
	public final int hashCode() {
		// Equal elements have equal words, so they get equal hashes; the fixed constant only
		// changes the mix.
		return ByteArrayUtils.hashWords(words, 4) ^ 1930015;
	}

	@Override
	public final FieldElement invert() {
		long[] result = new long[4];
		long[] words = this.words;
		if (!Sect193Util.isZeroWords(words)) {
			// For nonzero x, x^(2^193-1) = 1, so x^-1 = x^(2^193-2). With b = x^2, each
			// squareN-then-multiply step doubles the run of ones in b's exponent: b^3, b^7,
			// b^(2^6-1), then 2^12-1, 2^24-1, 2^48-1, 2^96-1 and finally b^(2^192-1) =
			// x^(2^193-2).
			long[] acc = new long[4];
			long[] temp = new long[4];
			long[] wide = new long[8];
			Sect193Field.square(words, wide);
			Sect193Field.reduce(wide, acc);
			Sect193Field.squareN(acc, 1, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(temp, 1, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 3, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 6, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 12, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 24, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 48, temp);
			Sect193Field.multiply(acc, temp, acc);
			Sect193Field.squareN(acc, 96, temp);
			Sect193Field.multiply(acc, temp, result);
			return new BinaryField193Element(result);
		}
		// Zero has no inverse, so it skips the chain and goes to Checks.failOnZero.
		Checks.failOnZero();
		return null;
	}

	@Override
	public final boolean isOne() {
		return Sect193Util.isOneWords(this.words);
	}

	@Override
	public final boolean isZero() {
		return Sect193Util.isZeroWords(this.words);
	}

	@Override
	public final FieldElement multiply(FieldElement b) {
		long[] product = new long[4];
		Sect193Field.multiply(this.words, ((BinaryField193Element) b).words, product);
		return new BinaryField193Element(product);
	}

	@Override
	public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
		return multiplyPlusProductUnreduced(b, x, y);
	}

	@Override
	public final FieldElement multiplyPlusProductUnreduced(FieldElement b, FieldElement x, FieldElement y) {
		long[] bWords = ((BinaryField193Element) b).words;
		long[] xWords = ((BinaryField193Element) x).words;
		long[] yWords = ((BinaryField193Element) y).words;
		// acc starts at zero, so the first addUnreduced copies this*b into it. Products stay at
		// eight words (up to 385 bits) and are reduced once at the end, which gives this*b + x*y.
		long[] acc = new long[8];
		long[] longs = new long[8];
		Sect193Field.multiplyUnreduced(this.words, bWords, longs);
		Sect193Field.addUnreduced(acc, longs, acc);
		long[] longs2 = new long[8];
		Sect193Field.multiplyUnreduced(xWords, yWords, longs2);
		Sect193Field.addUnreduced(acc, longs2, acc);
		long[] reduced = new long[4];
		Sect193Field.reduce(acc, reduced);
		return new BinaryField193Element(reduced);
	}

	@Override
	public final FieldElement negate() {
		// In characteristic 2, -a equals a.
		return this;
	}

	@Override
	public final FieldElement sqrt() {
		long[] words = this.words;
		// In characteristic 2, the square root is the even-indexed bits plus the odd-indexed bits
		// times a fixed element. After unshuffle, the low 32 bits of each word are used as the
		// even half and the high 32 bits as the odd half. The shifts by 8 and 33 apply that fixed
		// multiplier to the odd half.
		long unshuffled0 = Interleaving.unshuffle(words[0]);
		long unshuffled1 = Interleaving.unshuffle(words[1]);
		long odd0 = unshuffled0 >>> 32 | unshuffled1 & -4294967296L;
		long unshuffled2 = Interleaving.unshuffle(words[2]);
		long even1 = unshuffled2 & 4294967295L ^ words[3] << 32;
		long odd1 = unshuffled2 >>> 32;
		return new BinaryField193Element(new long[]{(unshuffled0 & 4294967295L | unshuffled1 << 32) ^ odd0 << 8,
				even1 ^ odd1 << 8 ^ odd0 >>> 56 ^ odd0 << 33, odd0 >>> 31 ^ odd1 << 33, unshuffled2 >>> 63});
	}

	@Override
	public final FieldElement square() {
		long[] result = new long[4];
		long[] longs = new long[8];
		Sect193Field.square(this.words, longs);
		Sect193Field.reduce(longs, result);
		return new BinaryField193Element(result);
	}

	@Override
	public final FieldElement squarePlusProduct(FieldElement b, FieldElement x) {
		long[] bWords = ((BinaryField193Element) b).words;
		long[] xWords = ((BinaryField193Element) x).words;
		// Computes this^2 + b*x the same way: both terms stay unreduced in eight words, and a
		// single reduce produces the result.
		long[] acc = new long[8];
		long[] words = this.words;
		long[] longs = new long[8];
		Sect193Field.square(words, longs);
		Sect193Field.addUnreduced(acc, longs, acc);
		long[] longs2 = new long[8];
		Sect193Field.multiplyUnreduced(bWords, xWords, longs2);
		Sect193Field.addUnreduced(acc, longs2, acc);
		long[] reduced = new long[4];
		Sect193Field.reduce(acc, reduced);
		return new BinaryField193Element(reduced);
	}

	@Override
	public final FieldElement squareN(int figure) {
		// A count below one means no squaring, so the element itself is returned; squareN(3)
		// yields this^8.
		if (figure < 1) {
			return this;
		}
		long[] result = new long[4];
		Sect193Field.squareN(this.words, figure, result);
		return new BinaryField193Element(result);
	}

	@Override
	public final FieldElement addAlt(FieldElement b) {
		return add(b);
	}

	@Override
	public final boolean testBitZero() {
		// True when the constant term, bit 0, is set.
		return (words[0] & 1L) != 0L;
	}

	@Override
	public final BigInteger toBigInteger() {
		return Sect193Util.toBigInteger(this.words);
	}
}
