/*
 * Elliptic curve over a prime field. Its field elements come from FieldElementFactory, built from
 * the modulus and a residue derived from it once per curve. The full constructor converts the
 * coefficients through fromBigInteger and sets coordinate system 4. Points are CurvePoint
 * instances tied to this curve, and one point at infinity is shared.
 */
package unnamed;

import java.math.BigInteger;

public final class PrimeFieldCurve extends AbstractCurve {

    /**
     * fromBigInteger builds every field element from modulus and residue together.
     */
    public BigInteger modulus;

    public BigInteger residue;

    /**
     * Point at infinity with null coordinates, reused by every getInfinity call.
     */
    public CurvePoint infinity;

    public PrimeFieldCurve(BigInteger modulus, BigInteger a, BigInteger b) {
        this(modulus, a, b, null, null);
    }

    public PrimeFieldCurve(BigInteger modulus, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
        super(modulus);
        this.modulus = modulus;
        this.residue = FieldElementFactory.calculateResidue(modulus);
        this.infinity = new CurvePoint(this, null, null, false);
        // Coefficients are converted only after modulus and residue are assigned, because
        // fromBigInteger reads both fields.
        this.coefficientA = fromBigInteger(a);
        this.coefficientB = fromBigInteger(b);
        this.order = order;
        this.cofactor = cofactor;
        this.coordinateSystem = 4;
    }

    @Override
    public final Curve cloneCurve() {
        BigInteger bigInteger = this.modulus;
        BigInteger residue = this.residue;
        FieldElement fieldElement = this.coefficientA;
        FieldElement fieldElement2 = this.coefficientB;
        BigInteger order = this.order;
        BigInteger cofactor = this.cofactor;
        PrimeFieldCurve primeFieldCurve = new PrimeFieldCurve(bigInteger);
        primeFieldCurve.modulus = bigInteger;
        primeFieldCurve.residue = residue;
        primeFieldCurve.infinity = new CurvePoint(primeFieldCurve, null, null, false);
        primeFieldCurve.coefficientA = fieldElement;
        primeFieldCurve.coefficientB = fieldElement2;
        primeFieldCurve.order = order;
        primeFieldCurve.cofactor = cofactor;
        primeFieldCurve.coordinateSystem = 4;
        return primeFieldCurve;
    }

    @Override
    public final Point2 createPoint(FieldElement fieldElement, FieldElement fieldElement2, boolean z) {
        return new CurvePoint(this, fieldElement, fieldElement2, z);
    }

    @Override
    public final Point2 createPoint(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr, boolean z) {
        return new CurvePoint(this, fieldElement, fieldElement2, fieldElementArr, z, 1);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new FieldElementFactory(this.modulus, this.residue, bigInteger);
    }

    /**
     * Field size is the bit length of the modulus: for example, a modulus of 23 gives 5.
     */
    @Override
    public final int getFieldSize() {
        return this.modulus.bitLength();
    }

    @Override
    public final Point2 getInfinity() {
        return this.infinity;
    }

    @Override
    public final Point2 importPoint(Point2 point2) {
        // A finite point from another curve keeps its projective coordinates here
        if (this != point2.curve && this.coordinateSystem == 2 && !point2.isInfinity()) {
            int coordinateSystem = point2.curve.coordinateSystem;
            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                // Each coordinate goes through toBigInteger and fromBigInteger, so it is rebuilt
                // on this curve's modulus and residue.
                return new CurvePoint(this, fromBigInteger(point2.x.toBigInteger()), fromBigInteger(point2.y.toBigInteger()),
                        new FieldElement[]{fromBigInteger(point2.zs[0].toBigInteger())}, point2.withCompression, 1);
            }
        }
        return super.importPoint(point2);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        // Accepts coordinate systems 0, 1, 2 and 4 only.
        return i == 0 || i == 1 || i == 2 || i == 4;
    }

    /**
     * Leaves modulus, residue, coefficients and infinity unset, and cloneCurve fills them right
     * after.
     */
    public PrimeFieldCurve(BigInteger bigInteger) {
        super(bigInteger);
    }
}
