/*
 * Holds fixed tables and BigInteger helpers for Koblitz-curve arithmetic. The static block fills
 * four tables once at class load, and each table has entries only at odd indices 1, 3, 5 and 7,
 * with null at the even ones. roundDivide scales and rounds a value, lucasSequence runs a two-term
 * recurrence, and computeSi uses that recurrence to build a pair from a curve. Invalid input goes
 * to Failures.fail, and each method then returns null.
 */
package unnamed;

import java.math.BigInteger;

public abstract class KoblitzTables {

    public static final UserActivityState[] sTable;
    public static final byte[][] sTableSigns;
    public static final UserActivityState[] tTable;
    public static final byte[][] tTableSigns;

    public static final BigInteger minusOne = Constants3.ONE.negate();
    public static final BigInteger minusTwo = Constants3.TWO.negate();

    static {
        BigInteger i = Constants3.ZERO;
        BigInteger j = Constants3.ONE;
        BigInteger l = Constants3.THREE;

        UserActivityState[] sBases = new UserActivityState[]{
                null,
                new UserActivityState(22, j, i),
                null,
                new UserActivityState(22, l.negate(), minusOne),
                null,
                new UserActivityState(22, minusOne, minusOne),
                null,
                new UserActivityState(22, j, minusOne),
                null,
        };
        sTable = sBases;

        byte[][] sSigns = new byte[][]{
                null,
                {1},
                null,
                {-1, 0, 1},
                null,
                {1, 0, 1},
                null,
                {-1, 0, 0, 1},
        };
        sTableSigns = sSigns;

        UserActivityState[] tBases = new UserActivityState[]{
                null,
                new UserActivityState(22, j, i),
                null,
                new UserActivityState(22, l.negate(), j),
                null,
                new UserActivityState(22, minusOne, j),
                null,
                new UserActivityState(22, j, j),
                null,
        };
        tTable = tBases;

        byte[][] tSigns = new byte[][]{
                null,
                {1},
                null,
                {-1, 0, 1},
                null,
                {1, 0, 1},
                null,
                {-1, 0, 0, -1},
        };
        tTableSigns = tSigns;
    }

    public static TaggedValue roundDivide(BigInteger k, BigInteger b, BigInteger c, byte mu, int a) {
        // m is about half of a. For example, a=163 gives m=84, and the shift below is then
        // 163-94-2+mu, which is 68 when mu=1.
        int m = (a + 5) / 2;

        // A negative shift count, as happens for small a, makes BigInteger.shiftRight shift left
        // instead.
        BigInteger g = b.multiply(k.shiftRight(a - (m + 10) - 2 + mu));

        BigInteger s2 = g.add(c.multiply(g.shiftRight(a)));

        BigInteger lam0 = s2.shiftRight(m);

        // Rounds to nearest, with halves rounded up. For s2=6 and m=2, lam0 is 1, and bit 1 of 6
        // is set, so the result is 2.
        BigInteger remainder = s2.testBit(m - 1) ? lam0.add(Constants3.ONE) : lam0;
        return new TaggedValue(10, remainder);
    }

    public static BigInteger[] lucasSequence(byte mu, int k, boolean returnV) {
        // Rejects any mu other than 1 or -1 before the loop runs.
        if (mu != 1 && mu != -1) {
            Failures.fail("mu must be 1 or -1");
            return null;
        }

        BigInteger u = Constants3.ZERO;
        BigInteger v1;

        if (returnV) {
            u = Constants3.TWO;
            v1 = BigInteger.valueOf(mu);
        } else {
            v1 = Constants3.ONE;
        }

        // Each step sets the new v1 to mu times v1 minus twice u. With mu=1, no V and k=3, the
        // pairs go (0,1), (1,1), (1,-1). A k of 1 or less returns the starting pair unchanged.
        for (int i = 1; i < k; i++) {
            BigInteger v2 = mu == 1 ? v1 : v1.negate();
            v2 = v2.subtract(u.shiftLeft(1));
            u = v1;
            v1 = v2;
        }

        return new BigInteger[]{u, v1};
    }

    public static BigInteger[] computeSi(BinaryCurve curve) {
        if (!curve.isKoblitz()) {
            Failures.fail("si is defined for Koblitz curves only");
            return null;
        }

        int m = curve.getFieldSize();
        int a = curve.coefficientA.toBigInteger().intValue();
        // mu is -1 when coefficient a is 0, and 1 for any other a.
        byte mu = (byte) (a == 0 ? -1 : 1);
        int shifts;
        BigInteger h = curve.cofactor;
        // A null cofactor, or one other than 2 or 4, is rejected. A cofactor of 2 divides by 2
        // below, and a cofactor of 4 divides by 4.
        if (h != null) {
            if (h.equals(Constants3.TWO)) {
                shifts = 1;
            } else if (h.equals(Constants3.FOUR)) {
                shifts = 2;
            } else {
                Failures.fail("h (Cofactor) must be 2 or 4");
                return null;
            }

            int k = m + 3;

            BigInteger[] lucas = lucasSequence(mu, k - a, false);

            BigInteger s0, s1;
            if (mu == 1) {
                s0 = lucas[0].negate();
                s1 = lucas[1].negate();
            } else {
                s0 = lucas[0];
                s1 = lucas[1];
            }

            BigInteger[] si = new BigInteger[2];

            // shiftRight rounds negative values toward minus infinity, so 1+s1 = -3 shifted once
            // gives -2, not -1.
            si[0] = Constants3.ONE.add(s1).shiftRight(shifts);
            si[1] = Constants3.ONE.add(s0).shiftRight(shifts).negate();

            return si;
        } else {
            Failures.fail("h (Cofactor) must be 2 or 4");
            return null;
        }
    }
}
