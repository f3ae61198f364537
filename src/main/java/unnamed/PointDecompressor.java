/*
 * Rebuilds a point on a curve over a field of characteristic two from its compressed bytes. x is
 * read from all the bytes and flipped by one when its trace does not match the curve's a
 * coefficient. y is found by solving a quadratic, with the last byte's low bit choosing between
 * the two roots.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Random;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PointDecompressor {
    public static final int ZERO = 0;
    public static final ComposableLambda pointLambdaA =
            ComposableLambdaKt.composableLambdaInstance(2083745873, false, new ComposablePreviews(10));
    public static final ComposableLambda pointLambdaB =
            ComposableLambdaKt.composableLambdaInstance(476851719, false, new EditorToolbarContent(1));

    public static Point2 decompressPoint(Curve curve, byte[] encoded) {
        FieldElement lastBit =
                curve.fromBigInteger(BigInteger.valueOf(encoded[encoded.length - 1] & 1));
        FieldElement x = curve.fromBigInteger(new BigInteger(1, encoded));
        if (!powTwoPowerMinusOne(x).equals(curve.coefficientA)) {
            x = x.addOne();
        }
        FieldElement y;
        // With x zero the curve equation reduces to y² = b, so y is the square root of b.
        if (x.isZero()) {
            y = curve.coefficientB.sqrt();
        } else {
            // For nonzero x, y = x·z where z² + z = beta and beta = x + a + b/x².
            FieldElement beta =
                    x.square().invert().multiply(curve.coefficientB).add(curve.coefficientA).add(x);
            FieldElement z = beta;
            // Solves z^2 + z = beta; a zero beta is its own solution
            solve:
            if (!beta.isZero()) {
                // Randomised root finding: the sum ends as the trace of beta. A nonzero trace
                // means no root exists and z becomes null. A candidate satisfying candidate² +
                // candidate = 0 is a failed trial, and another random element is drawn.
                FieldElement zero = curve.fromBigInteger(Constants3.ZERO);
                Random random = new Random();
                int size = beta.getFieldSize();
                FieldElement candidate;
                do {
                    FieldElement randomElement = curve.fromBigInteger(new BigInteger(size, random));
                    FieldElement sum = beta;
                    candidate = zero;
                    for (int i = 1; i <= size - 1; i++) {
                        FieldElement squared = sum.square();
                        candidate = candidate.square().add(squared.multiply(randomElement));
                        sum = squared.add(beta);
                    }
                    if (!sum.isZero()) {
                        z = null;
                        break solve;
                    }
                } while (candidate.square().add(candidate).isZero());
                z = candidate;
            }
            if (z != null) {
                // Replacing z by z + 1 gives the other root and flips its trace, so y matches the
                // encoded bit.
                y = x.multiply(!powTwoPowerMinusOne(z).equals(lastBit) ? z.addOne() : z);
            } else {
                y = null;
            }
        }
        if (y != null) {
            return curve.createPoint(x.toBigInteger(), y.toBigInteger());
        }
        // Reached only when the quadratic has no root, meaning the bytes are not a valid
        // compressed point.
        Failures.fail("Invalid point compression");
        return null;
    }

    /**
     * Horner form of x + x² + x⁴ + … + x^(2^(m−1)) with m the field size. This is the field trace,
     * which is always 0 or 1.
     */
    public static FieldElement powTwoPowerMinusOne(FieldElement fieldElement) {
        FieldElement result = fieldElement;
        for (int i = 1; i < fieldElement.getFieldSize(); i++) {
            result = result.square().add(fieldElement);
        }
        return result;
    }
}
