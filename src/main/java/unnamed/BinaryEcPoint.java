/*
 * Represents an element of the binary field GF(2^m) as a polynomial in value, whose 64-bit words
 * hold the coefficient bits. It is reduced modulo x^fieldSize plus x^k for each entry k of
 * polyTerms plus 1. Addition is a word-wise XOR, multiply and square build a double-width product
 * and fold it back with LongFieldValue.reduce, and invert runs an extended Euclidean loop. Each
 * operation returns a new instance carrying the receiver's fieldSize and polyTerms, so both
 * operands are assumed to share one field.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public final class BinaryEcPoint extends FieldElement3 {
    public int fieldSize;
    /**
     * Set to 2 when polyTerms has one entry and to 3 otherwise. equals compares it, while hashCode
     * leaves it out because it follows from polyTerms.
     */
    public int curveType;
    public int[] polyTerms;
    public LongFieldValue value;

    public BinaryEcPoint() {}

    public BinaryEcPoint(int fieldSize, int[] polyTerms, LongFieldValue value) {
        this.fieldSize = fieldSize;
        this.curveType = polyTerms.length == 1 ? 2 : 3;
        this.polyTerms = polyTerms;
        this.value = value;
    }

    @Override
    public FieldElement3 add(FieldElement3 b) {
        // Working on a clone keeps the receiver's value untouched, because the XOR below writes in
        // place.
        LongFieldValue X = (LongFieldValue) this.value.clone();
        LongFieldValue Y = ((BinaryEcPoint) b).value;
        int yLen = Y.getLength();
        if (yLen != 0) {
            // The copy grows when the other operand uses more words, so the XOR over yLen words
            // stays in bounds. A yLen of 0 means b is zero, and the copy is then the result.
            if (yLen > X.words.length) {
                long[] words = new long[yLen];
                System.arraycopy(X.words, 0, words, 0, Math.min(X.words.length, yLen));
                X.words = words;
            }
            LongFieldValue.addWords(0, 0, yLen, X.words, Y.words);
        }
        return new BinaryEcPoint(this.fieldSize, this.polyTerms, X);
    }

    @Override
    public int getDegree() {
        // Degrees here are bit lengths: 0 means the zero element and 1 means the constant 1.
        // invert and multiply rely on this.
        return this.value.getDegree();
    }

    @Override
    public FieldElement3 divide(FieldElement3 b) {
        return multiply(b.invert());
    }

    @Override
    public FieldElement3 invert() {
        int m = this.fieldSize;
        int[] ks = this.polyTerms;
        LongFieldValue a = this.value;
        int uzLen = a.getDegree();
        // Zero has no inverse and goes to Checks.throwIllegalState. A value of length 1 is the
        // constant 1 and is returned as its own inverse.
        if (uzLen == 0) {
            Checks.throwIllegalState();
            return null;
        }
        if (uzLen != 1) {
            LongFieldValue b = (LongFieldValue) a.clone();
            // t is the word count for m bits; for example m = 163 gives (163 + 63) >>> 6 = 3
            // words.
            int t = (m + 63) >>> 6;
            LongFieldValue c = new LongFieldValue(t);
            long[] cWords = c.words;
            // c is built as the reduction polynomial itself, with bit m, every polyTerms bit and
            // bit 0 set.
            LongFieldValue.setBit(cWords, m);
            for (int i = ks.length; --i >= 0;) {
                LongFieldValue.setBit(cWords, ks[i]);
            }
            int fieldDeg = 0;
            LongFieldValue.setBit(cWords, 0);
            LongFieldValue[] fields = new LongFieldValue[2];
            // The loop keeps this invariant: fields[k] times the input equals uvs[k] modulo the
            // reduction polynomial. It starts as 1·a = a and 0·a ≡ f.
            fields[0] = new LongFieldValue(t);
            fields[0].words[0] = 1L;
            fields[1] = new LongFieldValue(t);
            // zvzs and vzvs keep the bit lengths of uvs and fields for the side not being reduced.
            // vzLen and fieldDeg track the side at uvIndex.
            int[] zvzs = {uzLen, m + 1};
            LongFieldValue[] uvs = {b, c};
            int[] vzvs = {1, 0};
            int uvIndex = 1;
            int vzLen = zvzs[1];
            // z is the shift that lines the other polynomial's leading bit up with the leading bit
            // of the one at uvIndex.
            int z = vzLen - zvzs[0];
            // extended Euclid on polynomials over GF(2)
            for (;;) {
                // A negative gap means the other side is now longer, so the current lengths are
                // saved and the two sides swap roles.
                if (z < 0) {
                    z = -z;
                    zvzs[uvIndex] = vzLen;
                    vzvs[uvIndex] = fieldDeg;
                    uvIndex = 1 - uvIndex;
                    vzLen = zvzs[uvIndex];
                    fieldDeg = vzvs[uvIndex];
                }
                int wIndex = 1 - uvIndex;
                // Adding the shifted other polynomial clears the leading bit of uvs[uvIndex]. The
                // same shift is applied to fields below to keep the invariant.
                uvs[uvIndex].addShifted(uvs[wIndex], zvzs[wIndex], z);
                int newLen = uvs[uvIndex].degreeOf(vzLen);
                // Once the reduced side reaches zero, the other side holds the gcd, which is 1 for
                // an irreducible reduction polynomial. Its cofactor is then the inverse.
                if (newLen == 0) {
                    a = fields[wIndex];
                    break;
                }
                int shiftedDeg = vzvs[wIndex];
                fields[uvIndex].addShifted(fields[wIndex], shiftedDeg, z);
                shiftedDeg += z;
                // The cofactor's new length is the shifted length when that is larger. On a tie
                // the top bits may cancel, so the length is recomputed. When the shifted length is
                // smaller, the old length stands.
                if (shiftedDeg > fieldDeg) {
                    fieldDeg = shiftedDeg;
                } else if (shiftedDeg == fieldDeg) {
                    fieldDeg = fields[uvIndex].degreeOf(fieldDeg);
                }
                z += newLen - vzLen;
                vzLen = newLen;
            }
        }
        return new BinaryEcPoint(m, ks, a);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BinaryEcPoint)) {
            return false;
        }
        BinaryEcPoint o = (BinaryEcPoint) other;
        return this.fieldSize == o.fieldSize
                && this.curveType == o.curveType
                && Arrays.equals(this.polyTerms, o.polyTerms)
                && this.value.equals(o.value);
    }

    @Override
    public boolean isOne() {
        long[] words = this.value.words;
        // One means word 0 equals 1 and every higher word is zero.
        if (words[0] != 1L) return false;
        for (int i = 1; i < words.length; ++i) {
            if (words[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isZero() {
        long[] words = this.value.words;
        for (int i = 0; i < words.length; ++i) {
            if (words[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FieldElement3 multiply(FieldElement3 b) {
        int m = this.fieldSize;
        int[] ks = this.polyTerms;
        LongFieldValue A = this.value;
        LongFieldValue B = ((BinaryEcPoint) b).value;
        int aDeg = A.getDegree();
        // A zero operand on either side makes the product zero, and that operand's value is
        // returned without further work.
        if (aDeg != 0) {
            int bDeg = B.getDegree();
            if (bDeg == 0) {
                A = B;
            } else {
                // afterwards B is the operand of degree aDeg and A the one of degree bDeg
                if (aDeg > bDeg) {
                    int tmp = aDeg;
                    aDeg = bDeg;
                    bDeg = tmp;
                } else {
                    LongFieldValue tmp = A;
                    A = B;
                    B = tmp;
                }
                // A product of bit lengths p and q has bit length p + q - 1. For example, 64 and
                // 64 give 127 bits, which is (64 + 64 + 62) >>> 6 = 2 words.
                int aLen = (aDeg + 63) >>> 6;
                int bLen = (bDeg + 63) >>> 6;
                int cLen = (aDeg + bDeg + 62) >>> 6;
                // When the shorter operand fits in one word, a plain shift-and-add is used. A word
                // equal to 1 leaves A unchanged as the product.
                if (aLen == 1) {
                    long a0 = B.words[0];
                    if (a0 != 1L) {
                        long[] c = new long[cLen];
                        long[] b1 = A.words;
                        if ((a0 & 1L) != 0L) {
                            LongFieldValue.addWords(0, 0, bLen, c, b1);
                        }
                        for (int k = 1; (a0 >>>= 1) != 0L; ++k) {
                            if ((a0 & 1L) != 0L) {
                                // For each set bit k of the short word, A shifted left by k is
                                // XORed into c. Bits pushed past bLen words come back as carry
                                // into c[bLen].
                                long carry = LongFieldValue.xorShifted(c, 0, b1, 0, bLen, k);
                                if (carry != 0L) {
                                    c[bLen] ^= carry;
                                }
                            }
                        }
                        A = new LongFieldValue(c, LongFieldValue.reduce(c, cLen, m, ks));
                    }
                } else {
                    // s words hold bDeg + 7 bits, enough for A times any polynomial below degree
                    // 8. For example, bDeg = 163 gives 233 >>> 6 = 3 words.
                    int limit = bDeg + 70;
                    int s = limit >>> 6;
                    // t1 becomes a table of 16 entries. Entry i sits at offset u[i] = i * s and
                    // holds A times the 4-bit polynomial i.
                    int[] u = new int[16];
                    long[] t1 = new long[u.length * s];
                    u[1] = s;
                    System.arraycopy(A.words, 0, t1, s, bLen);
                    for (int i = 2, pos = s; i < u.length; ++i) {
                        pos += s;
                        u[i] = pos;
                        // An even entry is the entry at half its index shifted left by one bit. An
                        // odd entry is entry i - 1 XOR entry 1, which is A itself.
                        if ((i & 1) == 0) {
                            LongFieldValue.shiftXor(t1, (pos) >>> 1, t1, pos, s, 1);
                        } else {
                            int prev = pos - s;
                            for (int j = 0; j < s; ++j) {
                                t1[pos + j] = t1[s + j] ^ t1[prev + j];
                            }
                        }
                    }
                    long[] t2 = new long[t1.length];
                    // t2 is the whole table shifted by 4 bits, so each entry is A times i times
                    // x^4. It serves the high nibble of each byte.
                    LongFieldValue.shiftXor(t1, 0,  t2, 0, t2.length, 4);
                    long[] aWords = B.words;
                    // c holds 8 buckets of cLen words. Bucket j gathers the contribution of byte j
                    // of every short-operand word, placed at that word's offset.
                    long[] c = new long[cLen << 3];
                    for (int i = 0; i < aLen; ++i) {
                        long a0 = aWords[i];
                        int bOff = i;
                        for (;;) {
                            // Each byte of the short word is split into a low nibble, looked up in
                            // t1, and a high nibble, looked up in t2.
                            int a1 = (int)(a0 >>> 4);
                            int sw = (int)a0;
                            sw &= 15;
                            int a0Off = u[sw];
                            a1 &= 15;
                            int a1Off = u[a1];
                            for (int j = 0; j < s; ++j) {
                                c[bOff + j] ^= t1[a0Off + j] ^ t2[a1Off + j];
                            }
                            a0 >>>= 8;
                            if (a0 == 0L) {
                                break;
                            }
                            bOff += cLen;
                        }
                    }
                    // The buckets are folded from the top down, each shifted by 8 bits into the
                    // one below. This leaves bucket 0 as the sum of bucket j times x^(8j).
                    for (int i = c.length;;) {
                        i -= cLen;
                        if (i == 0) {
                            break;
                        }
                        LongFieldValue.xorShifted(c, i - cLen, c, i, cLen, 8);
                    }
                    A = new LongFieldValue(c, LongFieldValue.reduce(c, cLen, m, ks));
                }
            }
        }

        return new BinaryEcPoint(this.fieldSize, this.polyTerms, A);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() ^ this.fieldSize ^ ArrayUtils.hashInts(this.polyTerms);
    }

    @Override
    public FieldElement3 square() {
        int m = this.fieldSize;
        int[] ks = this.polyTerms;
        LongFieldValue a = this.value;
        int aLen = a.getLength();
        if (aLen != 0) {
            // Squaring over GF(2) puts each coefficient at twice its position. Each 32-bit half of
            // a source word therefore fills one output word, and the result needs twice the words.
            int cLen = aLen << 1;
            long[] c = new long[cLen];
            for (int i = 0; i < cLen; ++i) {
                long aVal = a.words[i >>> 1];
                c[i] = LongFieldValue.spreadBits((int)aVal);
                c[i + 1] = LongFieldValue.spreadBits((int)(aVal >>> 32));
                ++i;
            }
            a = new LongFieldValue(c, LongFieldValue.reduce(c, cLen, m, ks));
        }
        return new BinaryEcPoint(this.fieldSize, this.polyTerms, a);
    }

    @Override
    public BigInteger toBigInteger() {
        LongFieldValue x = this.value;
        int xLen = x.getLength();
        if (xLen == 0) {
            return BigIntegerConstants.zero;
        }
        // Leading zero bytes of the top word are dropped. Lower words always contribute all 8
        // bytes, most significant first.
        long highest = x.words[xLen - 1];
        byte wordBytes[] = new byte[8];
        int nBytes = 0;
        boolean hiZeroDropped = false;
        for (int i = 7; i >= 0; --i) {
            byte b = (byte)(highest >>> (8 * i));
            if (hiZeroDropped || b != 0) {
                hiZeroDropped = true;
                wordBytes[nBytes++] = b;
            }
        }
        // For example, two words with a top word of 0x1FF give 8 + 2 = 10 bytes.
        byte bigEndian[] = new byte[8 * (xLen - 1) + nBytes];
        for (int j = 0; j < nBytes; ++j) {
            bigEndian[j] = wordBytes[j];
        }
        for (int i = xLen - 2; i >= 0; --i) {
            long w = x.words[i];
            for (int j = 7; j >= 0; --j) {
                bigEndian[nBytes++] = (byte)(w >>> (8 * j));
            }
        }
        // Signum 1 reads the bytes as an unsigned magnitude, so a set top bit does not make the
        // number negative.
        return new BigInteger(1, bigEndian);
    }
}
