/*
 * Multiplies an elliptic-curve point by a scalar k, with the algorithm picked by the variant fixed
 * at construction: 0 runs a fixed-point comb, 1 a left-to-right window NAF, and any other value a
 * tau-adic NAF whose digits come from residues modulo 16, which accepts only F2mPoint inputs. The
 * comb and tau-adic paths store per-point tables on the curve through setPreCompInfo under
 * "bc_fixed_point" and "bc_wtnaf". Repeated calls with the same point therefore skip the table
 * build. The tau-adic path also caches a curve-wide array in curve.cachedS under the curve's lock.
 * Failed checks report through Failures.fail or StateFailures.fail, and null is returned if that
 * call comes back.
 */
package unnamed;

import java.math.BigInteger;

public final class EcScalarMultiplier extends EcMultiplier {
    /**
     * Selects the branch of multiply2 and stays the same for the object's lifetime.
     */
    public final int variant;

    public EcScalarMultiplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Point2 multiply2(Point2 point, BigInteger k) {
        // remaining starts as k and is shifted right only by the width > 2 window-NAF encoder, so
        // k itself stays intact for the later testBit calls.
        BigInteger remaining = k;
        switch (this.variant) {
            case 0:
                {
                    // Fixed-point comb multiplication
                    Curve curve = point.curve;
                    BigInteger order = curve.order;
                    int size;
                    // size is the number of scalar bits the comb covers: the order's bit length,
                    // or field size + 1 when the curve has no order; a 256-bit order gives 256.
                    if (order == null) {
                        size = curve.getFieldSize() + 1;
                    } else {
                        size = order.bitLength();
                    }
                    Point2 result;
                    // Longer scalars are rejected rather than reduced, because the comb only reads
                    // bits below width × spacing.
                    if (k.bitLength() <= size) {
                        int width;
                        // Curves above 257 bits get a 64-entry table instead of 32, so spacing,
                        // and with it the number of comb rounds, shrinks.
                        if (size > 257) {
                            width = 6;
                        } else {
                            width = 5;
                        }
                        Curve pointCurve = point.curve;
                        int tableSize = 1 << width;
                        PrecompInfo existing = pointCurve.getPreCompInfo(point, "bc_fixed_point");
                        RendererSlots slots;
                        // A fresh holder has null tables and count -1, so the check below always
                        // builds tables for it.
                        if (existing != null && existing instanceof RendererSlots) {
                            slots = (RendererSlots) existing;
                        } else {
                            slots = new RendererSlots();
                            slots.primary = null;
                            slots.secondary = null;
                            slots.count = -1;
                        }
                        Point2[] lookup = slots.secondary;
                        // A rebuild happens only when no table is cached or the cached one has
                        // fewer than 2^width entries; a larger cached table is kept, and its own
                        // width is used below.
                        if (lookup == null || lookup.length < tableSize) {
                            BigInteger curveOrder = pointCurve.order;
                            // spacing d = ceil(bits / width); 256 bits at width 5 give (256 + 4) /
                            // 5 = 52.
                            int spacing = ((curveOrder == null ? pointCurve.getFieldSize() + 1 : curveOrder.bitLength()) + width - 1) / width;
                            int pow2Count = width + 1;
                            Point2[] pow2Table = new Point2[pow2Count];
                            pow2Table[0] = point;
                            // Each entry is the previous one passed through timesPow2(d), so entry
                            // i corresponds to point × 2^(i·d).
                            for (int i = 1; i < width; i++) {
                                pow2Table[i] = pow2Table[i - 1].timesPow2(spacing);
                            }
                            // The extra last slot holds point − point·2^d and becomes the offset
                            // added after the comb loop.
                            pow2Table[width] = pow2Table[0].subtract(pow2Table[1]);
                            pointCurve.normalizeAll(pow2Table, 0, pow2Count, null);
                            // Entry i is point plus pow2Table[b] for every set bit b of i, filled
                            // from the highest bit down so that each entry extends one already
                            // filled; entry 0 is point itself, so every entry carries one extra
                            // copy of point.
                            Point2[] table = new Point2[tableSize];
                            table[0] = pow2Table[0];
                            for (int bit = width - 1; bit >= 0; bit--) {
                                Point2 pow2 = pow2Table[bit];
                                int step = 1 << bit;
                                for (int i = step; i < tableSize; i += step << 1) {
                                    table[i] = table[i - step].add(pow2);
                                }
                            }
                            pointCurve.normalizeAll(table, 0, tableSize, null);
                            slots.primary = pow2Table[width];
                            slots.secondary = table;
                            slots.count = width;
                            // Stored under this point's key so the next call with the same point
                            // reuses both tables.
                            pointCurve.setPreCompInfo(point, "bc_fixed_point", slots);
                        }
                        Point2[] lookupTable = slots.secondary;
                        int combWidth = slots.count;
                        // Spacing is recomputed from the cached width so that the bit gathering
                        // matches the layout the table was built with.
                        int combSpacing = (size + combWidth - 1) / combWidth;
                        Point2 acc = curve.getInfinity();
                        // top is the highest bit read; width 5 and spacing 52 give 259, above
                        // every bit of a scalar of at most 256 bits, so those reads return 0.
                        int top = combWidth * combSpacing - 1;
                        for (int i = 0; i < combSpacing; i++) {
                            int index = 0;
                            // Round i gathers bits top−i, top−i−d and so on down toward 0 into a
                            // width-bit index, highest first; for d = 52 the first round reads
                            // bits 259, 207, 155, 103 and 51.
                            for (int j = top - i; j >= 0; j -= combSpacing) {
                                index <<= 1;
                                if (k.testBit(j)) {
                                    index |= 1;
                                }
                            }
                            // twicePlus doubles the accumulator and then adds the entry, so after
                            // d rounds the extra point carried by each entry adds up to (2^d −
                            // 1)·point.
                            acc = acc.twicePlus(lookupTable[index]);
                        }
                        // Adding the offset point − 2^d·point cancels that surplus and leaves
                        // k·point.
                        result = acc.add(slots.primary);
                    } else {
                        StateFailures.fail("fixed-point comb doesn't support scalars larger than the curve order");
                        result = null;
                    }
                    return result;
                }
            case 1:
                {
                    // Window NAF, processed from left to right
                    int width = Math.max(2, Math.min(16, WNafUtil.getWindowSize(k.bitLength())));
                    // Table points are indexed by |digit| >>> 1, so odd digits 1, 3 and 5 land in
                    // slots 0, 1 and 2; negative digits read preCompNeg.
                    WNafPreCompInfo info = WNafUtil.precompute(width, point);
                    Point2[] preComp = info.preCompPos;
                    Point2[] preCompNeg = info.preCompNeg;
                    // Stays DEFAULT_WNAF only when k is zero, since both encoders below run only
                    // for a nonzero k.
                    int[] wnaf = WNafUtil.DEFAULT_WNAF;
                    if (width == 2) {
                        // Zero counts live in the low 16 bits, so scalars of 2^16 or more bits are
                        // refused.
                        if (k.bitLength() >>> 16 != 0) {
                            Failures.fail("'k' must have bitlength < 2^16");
                            return null;
                        }
                        if (k.signum() != 0) {
                            // Width 2 is the plain NAF: each set bit i of 3k xor k yields a digit,
                            // −1 when bit i of k is set and +1 otherwise.
                            BigInteger threeK = k.shiftLeft(1).add(k);
                            int bits = threeK.bitLength();
                            // bits >> 1 entries are allocated; for k = 7, 3k = 21 has 5 bits,
                            // giving 2.
                            int maxLength = bits >> 1;
                            int[] digits = new int[maxLength];
                            BigInteger diff = threeK.xor(k);
                            int end = bits - 1;
                            int length = 0;
                            int zeroes = 0;
                            // The loop stops below the top bit of 3k; that last digit is appended
                            // after the loop as +1.
                            for (int i = 1; i < end; i++) {
                                if (!diff.testBit(i)) {
                                    zeroes++;
                                } else {
                                    int digit = k.testBit(i) ? -1 : 1;
                                    int next = length + 1;
                                    digits[length] = zeroes | digit << 16;
                                    // The bit after a nonzero digit is skipped and counted as one
                                    // zero, which is why zeroes restarts at 1.
                                    i++;
                                    length = next;
                                    zeroes = 1;
                                }
                            }
                            int count = length + 1;
                            // Worked example for k = 7: diff = 21 xor 7 = 18; bit 1 gives −1 with
                            // 0 zeroes, bit 3 adds a second zero, and the final entry is +1 after
                            // 2 zeroes, i.e. 8 − 1 = 7.
                            digits[length] = 0x10000 | zeroes;
                            // Trims the array to the entries written, because the evaluator walks
                            // wnaf.length.
                            if (maxLength > count) {
                                wnaf = new int[count];
                                System.arraycopy(digits, 0, wnaf, 0, count);
                            } else {
                                wnaf = digits;
                            }
                        }
                    } else {
                        if (width < 2 || width > 16) {
                            Failures.fail("'width' must be in the range [2, 16]");
                            return null;
                        }
                        if (k.bitLength() >>> 16 != 0) {
                            Failures.fail("'k' must have bitlength < 2^16");
                            return null;
                        }
                        if (k.signum() != 0) {
                            // At most one digit per width bits, plus one for a final carry.
                            int maxLength = k.bitLength() / width + 1;
                            wnaf = new int[maxLength];
                            int pow2 = 1 << width;
                            int mask = pow2 - 1;
                            int sign = pow2 >>> 1;
                            int pos = 0;
                            int length = 0;
                            boolean carry = false;
                            // pos is measured from the current shift of remaining; bits equal to
                            // carry produce zero digits and are skipped.
                            while (pos <= remaining.bitLength()) {
                                if (remaining.testBit(pos) == carry) {
                                    pos++;
                                    continue;
                                }
                                remaining = remaining.shiftRight(pos);
                                // The low width bits plus carry form an odd digit; when its sign
                                // bit is set, 2^width is subtracted and a carry moves on, so every
                                // digit's magnitude stays below 2^(width−1).
                                int digit = remaining.intValue() & mask;
                                if (carry) {
                                    digit++;
                                }
                                if ((digit & sign) != 0) {
                                    carry = true;
                                } else {
                                    carry = false;
                                }
                                if (carry) {
                                    digit -= pow2;
                                }
                                // The first entry counts all pos zeros below it; later ones
                                // subtract one because pos is counted from the previous digit's
                                // own position.
                                if (length > 0) {
                                    pos--;
                                }
                                int next = length + 1;
                                // Worked example with width 3 and k = 7: the first window 7 has
                                // its sign bit set, giving −1 plus a carry; shifted bit 3 with the
                                // carry gives +1 after 2 zeroes, so 7 = −1 + 8.
                                wnaf[length] = pos | digit << 16;
                                pos = width;
                                length = next;
                            }
                            if (maxLength > length) {
                                int[] trimmed = new int[length];
                                System.arraycopy(wnaf, 0, trimmed, 0, length);
                                wnaf = trimmed;
                            }
                        }
                    }
                    Point2 result = point.curve.getInfinity();
                    int index = wnaf.length;
                    // With two or more entries the top one seeds result directly instead of
                    // doubling infinity; a single entry is handled by the loop below.
                    if (index > 1) {
                        index--;
                        int wi = wnaf[index];
                        int digit = wi >> 16;
                        int zeroes = wi & 0xffff;
                        int n = Math.abs(digit);
                        Point2[] table;
                        if (digit < 0) {
                            table = preCompNeg;
                        } else {
                            table = preComp;
                        }
                        Point2 first;
                        // When 4·|digit| < 2^width, the seed is the sum of two table points chosen
                        // through WNafTables.lengths[n], and scale doublings are taken out of
                        // zeroes; width is decremented only to form that index and is not read
                        // again.
                        if (n << 2 < 1 << width) {
                            byte highest = WNafTables.lengths[n];
                            int scale = width - highest;
                            width--;
                            first = table[(1 << width) - 1 >>> 1].add(table[((n ^ 1 << highest - 1) << scale) + 1 >>> 1]);
                            zeroes -= scale;
                        } else {
                            first = table[n >>> 1];
                        }
                        result = first.timesPow2(zeroes);
                    }
                    while (index > 0) {
                        index--;
                        int wi = wnaf[index];
                        int digit = wi >> 16;
                        // Each lower entry doubles the result and adds its digit's table point,
                        // then doubles once for each zero the entry records.
                        result = result.twicePlus((digit < 0 ? preCompNeg : preComp)[Math.abs(digit) >>> 1]).timesPow2(wi & 0xffff);
                    }
                    return result;
                }
            default:
                // Width-w tau-adic NAF multiplication on Koblitz curves
                if (point instanceof F2mPoint) {
                    F2mPoint f2mPoint = (F2mPoint) point;
                    F2mCurve curve = (F2mCurve) f2mPoint.curve;
                    int m = curve.getFieldSize();
                    byte curveA = curve.coefficientA.toBigInteger().byteValue();
                    BigInteger minusOne = KoblitzTables.minusOne;
                    // Coefficient a = 0 gives mu = −1 and any other value gives 1; mu sets the
                    // signs throughout the reduction and picks sTable or tTable.
                    byte mu = (byte) (curveA == 0 ? -1 : 1);
                    BigInteger[] s;
                    // cachedS is filled once under the curve's lock, so concurrent callers share
                    // one array.
                    synchronized (curve) {
                        if (curve.cachedS == null) {
                            curve.cachedS = KoblitzTables.computeSi(curve);
                        }
                        s = curve.cachedS;
                    }
                    // k is reduced to the pair r0, r1 before encoding: lambda0 and lambda1 are
                    // quotient estimates with 10 binary fractional bits, which are rounded to f0
                    // and f1 and then corrected by h0 and h1.
                    BigInteger d0 = mu == 1 ? s[0].add(s[1]) : s[0].subtract(s[1]);
                    BigInteger vm = KoblitzTables.getLucasSequence(mu, m, true)[1];
                    SimpleBigDecimal lambda0 = KoblitzTables.getMu(k, s[0], vm, curveA, m);
                    SimpleBigDecimal lambda1 = KoblitzTables.getMu(k, s[1], vm, curveA, m);
                    BigInteger lowerBound = KoblitzTables.minusOne;
                    if (mu != 1 && mu != -1) {
                        Failures.fail("mu must be 1 or -1");
                    } else {
                        BigInteger f0 = lambda0.round();
                        BigInteger f1 = lambda1.round();
                        // eta0 and eta1 are what rounding left over: each unscaled value minus the
                        // rounded value shifted left by 10 bits.
                        SimpleBigDecimal eta0 = new SimpleBigDecimal(10, lambda0.unscaled.subtract(f0.shiftLeft(10)));
                        BigInteger eta1Value;
                        SimpleBigDecimal eta1 = new SimpleBigDecimal(10, eta1Value = lambda1.unscaled.subtract(f1.shiftLeft(10)));
                        SimpleBigDecimal twoEta0 = eta0.add(eta0);
                        SimpleBigDecimal eta;
                        // eta = 2·eta0 + mu·eta1, while check1 = eta0 − 3·mu·eta1 and check2 =
                        // eta0 + 4·mu·eta1; together they select the corrections.
                        if (mu == 1) {
                            eta = twoEta0.add(eta1);
                        } else {
                            BigInteger negEta1 = eta1Value.negate();
                            int scale = twoEta0.scale;
                            if (scale != 10) {
                                Failures.fail("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
                                return null;
                            }
                            eta = new SimpleBigDecimal(scale, twoEta0.unscaled.add(negEta1));
                        }
                        SimpleBigDecimal threeEta1 = eta1.add(eta1).add(eta1);
                        SimpleBigDecimal fourEta1 = threeEta1.add(eta1);
                        SimpleBigDecimal check1;
                        SimpleBigDecimal check2;
                        if (mu == 1) {
                            BigInteger negated = threeEta1.unscaled.negate();
                            int scale = threeEta1.scale;
                            if (scale < 0) {
                                Failures.fail("scale may not be negative");
                                return null;
                            }
                            int eta0Scale = eta0.scale;
                            if (eta0Scale != scale) {
                                Failures.fail("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
                                return null;
                            }
                            check1 = new SimpleBigDecimal(eta0Scale, eta0.unscaled.add(negated));
                            check2 = eta0.add(fourEta1);
                        } else {
                            check1 = eta0.add(threeEta1);
                            BigInteger negated = fourEta1.unscaled.negate();
                            int scale = fourEta1.scale;
                            if (scale < 0) {
                                Failures.fail("scale may not be negative");
                                return null;
                            }
                            int eta0Scale = eta0.scale;
                            if (eta0Scale != scale) {
                                Failures.fail("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
                                return null;
                            }
                            check2 = new SimpleBigDecimal(eta0Scale, eta0.unscaled.add(negated));
                        }
                        BigInteger one = Constants3.ONE;
                        int h0;
                        byte h1;
                        // Each of h0 and h1 ends as −1, 0 or 1 (h1 as ±mu); the second test
                        // overrides the first when eta is below minusOne or check2 is below
                        // minusTwo.
                        if (eta.compareTo(one) >= 0) {
                            if (check1.compareTo(lowerBound) >= 0) {
                                h1 = 0;
                                h0 = 1;
                            } else {
                                h0 = 0;
                                h1 = mu;
                            }
                        } else if (check2.compareTo(Constants3.TWO) < 0) {
                            h0 = 0;
                            h1 = 0;
                        } else {
                            h0 = 0;
                            h1 = mu;
                        }
                        if (eta.compareTo(lowerBound) < 0) {
                            if (check1.compareTo(one) < 0) {
                                h0 = -1;
                            } else {
                                h1 = (byte) -mu;
                            }
                        } else if (check2.compareTo(KoblitzTables.minusTwo) < 0) {
                            h1 = (byte) -mu;
                        }
                        BigInteger q0 = f0.add(BigInteger.valueOf(h0));
                        BigInteger q1 = f1.add(BigInteger.valueOf(h1));
                        // r0 = k − d0·q0 − 2·s1·q1 and r1 = s1·q0 − s0·q1; the digit loop below
                        // drives both to zero.
                        BigInteger r0 = k.subtract(d0.multiply(q0))
                                .subtract(BigInteger.valueOf(2L).multiply(s[1]).multiply(q1));
                        BigInteger r1 = s[1].multiply(q0).subtract(s[0].multiply(q1));
                        PrecompInfo cached = curve.getPreCompInfo(f2mPoint, "bc_wtnaf");
                        UserActivityState[] alpha;
                        if (curveA == 0) {
                            alpha = KoblitzTables.sTable;
                        } else {
                            alpha = KoblitzTables.tTable;
                        }
                        // tw and modulus 16 fold r0 and r1 into one residue per step, and each
                        // digit is taken from that residue.
                        BigInteger tw = mu == 1 ? BigInteger.valueOf(6L) : BigInteger.valueOf(10L);
                        BigInteger modulus = BigInteger.valueOf(16L);
                        if (mu == 1 || mu == -1) {
                            BigInteger r0Squared = r0.multiply(r0);
                            BigInteger r0r1 = r0.multiply(r1);
                            BigInteger twoR1Squared = r1.multiply(r1).shiftLeft(1);
                            BigInteger norm;
                            if (mu == 1) {
                                norm = r0Squared.add(r0r1).add(twoR1Squared);
                            } else {
                                if (mu != -1) {
                                    Failures.fail("mu must be 1 or -1");
                                    return null;
                                }
                                norm = r0Squared.subtract(r0r1).add(twoR1Squared);
                            }
                            // The digit buffer holds the norm's bit length + 8 slots, with a
                            // minimum of 38; unused high slots stay zero and only cost tau steps
                            // on infinity.
                            int digitCount = norm.bitLength();
                            if (digitCount > 30) {
                                digitCount += 8;
                            } else {
                                digitCount = 38;
                            }
                            byte[] digits = new byte[digitCount];
                            BigInteger halfModulus = modulus.shiftRight(1);
                            int i = 0;
                            while (true) {
                                BigInteger zero = Constants3.ZERO;
                                // The loop ends only when both parts are zero, and only then are
                                // the table and the digits turned into a point.
                                if (r0.equals(zero) && r1.equals(zero)) {
                                    Curve pointCurve = f2mPoint.curve;
                                    Curve koblitzCurve = (F2mCurve) pointCurve;
                                    byte coefficient = koblitzCurve.coefficientA.toBigInteger().byteValue();
                                    F2mPoint[] pu;
                                    // Reuses the PrecompCache stored for this point under
                                    // "bc_wtnaf"; otherwise pu is built from the sign rows that
                                    // match coefficient a.
                                    if (cached != null && cached instanceof PrecompCache) {
                                        pu = ((PrecompCache) cached).points;
                                    } else {
                                        byte[][] alphaTnaf;
                                        if (coefficient == 0) {
                                            alphaTnaf = KoblitzTables.sTableSigns;
                                        } else {
                                            alphaTnaf = KoblitzTables.tTableSigns;
                                        }
                                        // pu holds one point per odd index of alphaTnaf: pu[0] is
                                        // the point itself, and pu[j >>> 1] for odd j ≥ 3 is
                                        // evaluated from row alphaTnaf[j].
                                        int puLength = alphaTnaf.length + 1 >>> 1;
                                        pu = new F2mPoint[puLength];
                                        pu[0] = f2mPoint;
                                        int tnafCount = alphaTnaf.length;
                                        for (int j = 3; j < tnafCount; j += 2) {
                                            int slot = j >>> 1;
                                            byte[] tnaf = alphaTnaf[j];
                                            F2mPoint q = (F2mPoint) pointCurve.getInfinity();
                                            F2mPoint negP = (F2mPoint) f2mPoint.negate();
                                            // Horner-style evaluation from the last digit back:
                                            // tauPow counts positions since the last add, and a
                                            // nonzero digit applies that many tau steps before
                                            // adding the point or its negation; leftover steps are
                                            // applied after the loop.
                                            int pos = tnaf.length - 1;
                                            int tauPow = 0;
                                            for (; pos >= 0; pos--) {
                                                tauPow++;
                                                byte ui = tnaf[pos];
                                                if (ui != 0) {
                                                    q = (F2mPoint) q.tauPow(tauPow).add(ui > 0 ? f2mPoint : negP);
                                                    tauPow = 0;
                                                }
                                            }
                                            if (tauPow > 0) {
                                                q = q.tauPow(tauPow);
                                            }
                                            pu[slot] = q;
                                        }
                                        pointCurve.normalizeAll(pu, 0, puLength, null);
                                        PrecompCache precompCache = new PrecompCache();
                                        precompCache.points = pu;
                                        koblitzCurve.setPreCompInfo(f2mPoint, "bc_wtnaf", precompCache);
                                    }
                                    // Negated copies let a negative digit index by −digit >>> 1,
                                    // mirroring the positive side.
                                    F2mPoint[] puNeg = new F2mPoint[pu.length];
                                    for (int j = 0; j < pu.length; j++) {
                                        puNeg[j] = (F2mPoint) pu[j].negate();
                                    }
                                    F2mPoint q = (F2mPoint) pointCurve.getInfinity();
                                    digitCount--;
                                    int tauPow = 0;
                                    // Digits are read from the top slot down to index 0 with the
                                    // same tau-count scheme, so index 0 is the lowest digit.
                                    for (; digitCount >= 0; digitCount--) {
                                        tauPow++;
                                        byte ui = digits[digitCount];
                                        if (ui != 0) {
                                            q = (F2mPoint) q.tauPow(tauPow).add(ui > 0 ? pu[ui >>> 1] : puNeg[-ui >>> 1]);
                                            tauPow = 0;
                                        }
                                    }
                                    if (tauPow > 0) {
                                        q = q.tauPow(tauPow);
                                    }
                                    return q;
                                }
                                // tw is even, so an odd r0 gives an odd residue and a nonzero
                                // digit in −7..7; a residue of 13 becomes 13 − 16 = −3.
                                if (r0.testBit(0)) {
                                    BigInteger remainder = r0.add(r1.multiply(tw)).mod(modulus);
                                    byte digit = (byte) (remainder.compareTo(halfModulus) >= 0
                                            ? remainder.subtract(modulus).intValue() : remainder.intValue());
                                    digits[i] = digit;
                                    int positive;
                                    // alpha is indexed by the digit's magnitude: a positive digit
                                    // subtracts that target/state pair from r0 and r1, and a
                                    // negative one adds it.
                                    if (digit < 0) {
                                        digit = (byte) -digit;
                                        positive = 0;
                                    } else {
                                        positive = 1;
                                    }
                                    if (positive != 0) {
                                        r0 = r0.subtract((BigInteger) alpha[digit].target);
                                        r1 = r1.subtract((BigInteger) alpha[digit].state);
                                    } else {
                                        r0 = r0.add((BigInteger) alpha[digit].target);
                                        r1 = r1.add((BigInteger) alpha[digit].state);
                                    }
                                } else {
                                    // An even r0 gives a zero digit and leaves r0 and r1 as they
                                    // are before the shift.
                                    digits[i] = 0;
                                }
                                // Holds the new r0 = r1 + mu·(r0 >> 1) in a temporary, because r1
                                // becomes −(r0 >> 1) on the next line while the old r0 is still
                                // needed.
                                BigInteger next = mu == 1 ? r1.add(r0.shiftRight(1))
                                        : r1.subtract(r0.shiftRight(1));
                                r1 = r0.shiftRight(1).negate();
                                i++;
                                r0 = next;
                            }
                        }
                        Failures.fail("mu must be 1 or -1");
                    }
                } else {
                    Failures.fail("Only ECPoint.AbstractF2m can be used in WTauNafMultiplier");
                }
                return null;
        }
    }
}
