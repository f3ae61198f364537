/*
 * Describes one fixed elliptic curve over the binary field of degree 571, supplying its
 * coefficients, group order, cofactor and the point and element factories that the generic curve
 * code calls. Points are created as BinaryCurvePoint with mode 18, and only coordinate system 6 is
 * accepted.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryField571Curve extends BinaryFieldCurve {
    public static final GF2m571Element bCoefficient;
    public static final GF2m571Element bCoefficientSqrt;
    /**
     * Every point request for infinity returns this one shared instance, which has null
     * coordinates.
     */
    public final BinaryCurvePoint infinity = new BinaryCurvePoint(this, null, null, false, 18);

    public BinaryField571Curve() {
        // Passes field degree 571 with the reduction exponents 2, 5 and 10; the curve then sets a
        // = 1 and cofactor 2.
        super(571, 2, 5, 10);
        this.coefficientA = new GF2m571Element(BigInteger.valueOf(1L));
        this.coefficientB = bCoefficient;
        this.order = new BigInteger(1, HexCodec2.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve cloneCurve() {
        // Cloning builds a fresh instance instead of copying fields, because every parameter is
        // fixed.
        return new BinaryField571Curve();
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y, boolean caching) {
        return new BinaryCurvePoint(this, x, y, caching, 18);
    }

    @Override
    public final CurvePoint createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs, boolean caching) {
        return new BinaryCurvePoint(this, x, y, zs, caching, 18);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bi) {
        return new GF2m571Element(bi);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        return coord == 6;
    }

    static {
        BigInteger v = new BigInteger(1, HexCodec2.decode("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A"));
        bCoefficient = new GF2m571Element(v);
        // The square root of b is computed once, at class load; the static block runs before any
        // constructor reads bCoefficient.
        bCoefficientSqrt = (GF2m571Element) bCoefficient.sqrt();
    }
}
