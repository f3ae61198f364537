/*
 * Works on 4×4 matrices stored as flat 16-entry double arrays indexed row*4+column, with
 * translation in the last row. decompose splits such a matrix into perspective, translation,
 * scale, skew and rotation in degrees, writing into the caller's DecomposeBuffers. It uses
 * determinant4x4 for singularity tests and the 3-vector helpers length, dot, scaleAndAdd and
 * normalizeVector for a Gram-Schmidt pass. multiplyMatrices and setIdentity fill caller-owned
 * arrays in place, and isNearZero supplies the shared tolerance. migrateWorkDatabase is separate
 * and relocates WorkManager's database files for a Context.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MatrixUtils {
    /**
     * Stands for index 0 in every array access below.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Absolute tolerance of 1e-5: 0.000001 and -0.000001 count as zero, 0.0001 does not, and NaN
     * never does, so a NaN entry passes every not-near-zero check in decompose.
     */
    public static boolean isNearZero(final double d) {
        return !Double.isNaN(d) && Math.abs(d) < 1.0E-5d;
    }

    /**
     * Computes result = matrix × other, with matrix on the left: result[r*4+c] sums
     * matrix[r*4+k]*other[k*4+c] over k 0..3, e.g. result[1] = matrix[0]*other[1] +
     * matrix[1]*other[5] + matrix[2]*other[9] + matrix[3]*other[13]. result must be a separate
     * array, because result[0] is written before the inputs for result[1] are read, which would
     * corrupt an aliased input.
     */
    public static final void multiplyMatrices(final double[] result, final double[] other, final double[] matrix) {
        result.getClass();
        other.getClass();
        result[ZERO_VALUE] = matrix[3] * other[12] + (matrix[2] * other[8] + (matrix[1] * other[4] + matrix[ZERO_VALUE] * other[ZERO_VALUE]));
        result[1] = matrix[3] * other[13] + (matrix[2] * other[9] + (matrix[1] * other[5] + matrix[ZERO_VALUE] * other[1]));
        result[2] = matrix[3] * other[14] + (matrix[2] * other[10] + (matrix[1] * other[6] + matrix[ZERO_VALUE] * other[2]));
        result[3] = matrix[3] * other[15] + (matrix[2] * other[11] + (matrix[1] * other[7] + matrix[ZERO_VALUE] * other[3]));
        result[4] = matrix[7] * other[12] + (matrix[6] * other[8] + (matrix[5] * other[4] + matrix[4] * other[ZERO_VALUE]));
        result[5] = matrix[7] * other[13] + (matrix[6] * other[9] + (matrix[5] * other[5] + matrix[4] * other[1]));
        result[6] = matrix[7] * other[14] + (matrix[6] * other[10] + (matrix[5] * other[6] + matrix[4] * other[2]));
        result[7] = matrix[7] * other[15] + (matrix[6] * other[11] + (matrix[5] * other[7] + matrix[4] * other[3]));
        result[8] = matrix[11] * other[12] + (matrix[10] * other[8] + (matrix[9] * other[4] + matrix[8] * other[ZERO_VALUE]));
        result[9] = matrix[11] * other[13] + (matrix[10] * other[9] + (matrix[9] * other[5] + matrix[8] * other[1]));
        result[10] = matrix[11] * other[14] + (matrix[10] * other[10] + (matrix[9] * other[6] + matrix[8] * other[2]));
        result[11] = matrix[11] * other[15] + (matrix[10] * other[11] + (matrix[9] * other[7] + matrix[8] * other[3]));
        result[12] = matrix[15] * other[12] + (matrix[14] * other[8] + (matrix[13] * other[4] + matrix[12] * other[ZERO_VALUE]));
        result[13] = matrix[15] * other[13] + (matrix[14] * other[9] + (matrix[13] * other[5] + matrix[12] * other[1]));
        result[14] = matrix[15] * other[14] + (matrix[14] * other[10] + (matrix[13] * other[6] + matrix[12] * other[2]));
        result[15] = matrix[15] * other[15] + (matrix[14] * other[11] + (matrix[13] * other[7] + matrix[12] * other[3]));
    }

    /**
     * Overwrites all 16 entries with the identity, putting ones at indices 0, 5, 10 and 15.
     * Entries past 15 are left as they were, and an array shorter than 16 throws
     * ArrayIndexOutOfBoundsException on the first write.
     */
    public static final void setIdentity(final double[] mat) {
        mat.getClass();
        mat[15] = 1.0d;
        mat[10] = 1.0d;
        mat[5] = 1.0d;
        mat[ZERO_VALUE] = 1.0d;
        mat[14] = 0.0d;
        mat[13] = 0.0d;
        mat[12] = 0.0d;
        mat[11] = 0.0d;
        mat[9] = 0.0d;
        mat[8] = 0.0d;
        mat[7] = 0.0d;
        mat[6] = 0.0d;
        mat[4] = 0.0d;
        mat[3] = 0.0d;
        mat[2] = 0.0d;
        mat[1] = 0.0d;
    }


    /**
     * Fills buffers.perspective, translation, scale, skew and rotationDegrees from mat and returns
     * nothing. If mat[15] is near zero, or the matrix with its last column reset to (0,0,0,1) is
     * singular, it returns early and every buffer keeps the values it held before the call.
     */
    public static final void decompose(final double[] mat, final DecomposeBuffers buffers) {
        mat.getClass();
        buffers.getClass();
        Preconditions4.checkArgument(mat.length == 16);
        double[] perspective = buffers.perspective;
        double[] scale = buffers.scale;
        double[] skew = buffers.skew;
        double[] translation = buffers.translation;
        double[] rotationDegrees = buffers.rotationDegrees;
        if (!isNearZero(mat[15])) {
            // The matrix divided by its last element
            double[][] normalized = new double[4][];
            for (int i = ZERO_VALUE; i < 4; i++) {
                normalized[i] = new double[4];
            }
            // Same values with the perspective column cleared
            double[] perspectiveMatrix = new double[16];
            for (int row = ZERO_VALUE; row < 4; row++) {
                for (int column = ZERO_VALUE; column < 4; column++) {
                    int index = (row * 4) + column;
                    // Dividing by mat[15] normalizes the homogeneous scale: with mat[15] = 2 and
                    // mat[12] = 10, the translation x becomes 5.
                    double value = mat[index] / mat[15];
                    normalized[row][column] = value;
                    if (column == 3) {
                        value = 0.0d;
                    }
                    perspectiveMatrix[index] = value;
                }
            }
            // The last entry is set back to 1 after the clearing, so only the linear block and the
            // translation row feed the invertibility test.
            perspectiveMatrix[15] = 1.0d;
            if (!isNearZero(determinant4x4(perspectiveMatrix))) {
                // When the first three entries of column 3 are all near zero there is no
                // perspective term, and the result is (0,0,0,1).
                if (isNearZero(normalized[ZERO_VALUE][3]) && isNearZero(normalized[1][3]) && isNearZero(normalized[2][3])) {
                    perspective[2] = 0.0d;
                    perspective[1] = 0.0d;
                    perspective[ZERO_VALUE] = 0.0d;
                    perspective[3] = 1.0d;
                } else {
                    // Column 3 of the normalized matrix is the right-hand side of
                    // perspectiveMatrix · p = rhs, which is solved by inverting perspectiveMatrix.
                    double[] rightHandSide = {normalized[ZERO_VALUE][3], normalized[1][3], normalized[2][3], normalized[3][3]};
                    double determinant = determinant4x4(perspectiveMatrix);
                    if (!isNearZero(determinant)) {
                        // Replace the perspective matrix by its inverse
                        double m00 = perspectiveMatrix[ZERO_VALUE];
                        double m01 = perspectiveMatrix[1];
                        double m02 = perspectiveMatrix[2];
                        double m03 = perspectiveMatrix[3];
                        double m10 = perspectiveMatrix[4];
                        double m11 = perspectiveMatrix[5];
                        double m12 = perspectiveMatrix[6];
                        double m13 = perspectiveMatrix[7];
                        double m20 = perspectiveMatrix[8];
                        double m21 = perspectiveMatrix[9];
                        double m22 = perspectiveMatrix[10];
                        double m23 = perspectiveMatrix[11];
                        double m30 = perspectiveMatrix[12];
                        double m31 = perspectiveMatrix[13];
                        double m32 = perspectiveMatrix[14];
                        double m33 = perspectiveMatrix[15];
                        // The inverse is the adjugate divided by the determinant; each entry is
                        // one 3×3 cofactor built from these shared two-factor products.
                        double m12m23 = m12 * m23;
                        double m13m22 = m13 * m22;
                        double m13m21 = m13 * m21;
                        double m11m23 = m11 * m23;
                        double m12m21 = m12 * m21;
                        double m11m22 = m11 * m22;
                        double inv00 = (m11m22 * m33 + (m13m21 * m32 + (m12m23 * m31 - m13m22 * m31) - m11m23 * m32 - m12m21 * m33)) / determinant;
                        double m03m22 = m03 * m22;
                        double m02m23 = m02 * m23;
                        double m03m21 = m03 * m21;
                        double m01m23 = m01 * m23;
                        double m02m21 = m02 * m21;
                        double m01m22 = m01 * m22;
                        double inv01 = (m02m21 * m33 + (m01m23 * m32 + (m03m22 * m31 - m02m23 * m31 - m03m21 * m32)) - m01m22 * m33) / determinant;
                        double m02m13 = m02 * m13;
                        double m03m12 = m03 * m12;
                        double m03m11 = m03 * m11;
                        double m01m13 = m01 * m13;
                        double m02m11 = m02 * m11;
                        double m01m12 = m01 * m12;
                        double inv02 = (m01m12 * m33 + (m03m11 * m32 + (m02m13 * m31 - m03m12 * m31) - m01m13 * m32 - m02m11 * m33)) / determinant;
                        double inv03 = (m02m11 * m23 + (m01m13 * m22 + (m03m12 * m21 - m02m13 * m21 - m03m11 * m22)) - m01m12 * m23) / determinant;
                        double m13m20 = m13 * m20;
                        double m10m23 = m10 * m23;
                        double m12m20 = m12 * m20;
                        double m10m22 = m10 * m22;
                        double inv10 = (m12m20 * m33 + (m10m23 * m32 + (m13m22 * m30 - m12m23 * m30 - m13m20 * m32)) - m10m22 * m33) / determinant;
                        double m03m20 = m03 * m20;
                        double m00m23 = m00 * m23;
                        double m02m20 = m02 * m20;
                        double m00m22 = m00 * m22;
                        double m03m10 = m03 * m10;
                        double m00m13 = m13 * m00;
                        double m02m10 = m02 * m10;
                        double m00m12 = m12 * m00;
                        double m11m20 = m11 * m20;
                        double m10m21 = m10 * m21;
                        double m01m20 = m01 * m20;
                        double m00m21 = m00 * m21;
                        double m01m10 = m01 * m10;
                        double m00m11 = m00 * m11;
                        perspectiveMatrix = new double[]{inv00, inv01, inv02, inv03, inv10,
                                (m00m22 * m33 + (m03m20 * m32 + (m02m23 * m30 - m03m22 * m30) - m00m23 * m32 - m02m20 * m33)) / determinant,
                                (m02m10 * m33 + (m00m13 * m32 + (m03m12 * m30 - m02m13 * m30 - m03m10 * m32)) - m00m12 * m33) / determinant,
                                (m00m12 * m23 + (m03m10 * m22 + (m02m13 * m20 - m03m12 * m20) - m00m13 * m22 - m02m10 * m23)) / determinant,
                                (m10m21 * m33 + (m13m20 * m31 + (m11m23 * m30 - m13m21 * m30) - m10m23 * m31 - m11m20 * m33)) / determinant,
                                (m01m20 * m33 + (m00m23 * m31 + (m03m21 * m30 - m01m23 * m30 - m03m20 * m31)) - m00m21 * m33) / determinant,
                                (m33 * m00m11 + (m03m10 * m31 + (m01m13 * m30 - m03m11 * m30) - m00m13 * m31 - m01m10 * m33)) / determinant,
                                (m01m10 * m23 + (m00m13 * m21 + (m03m11 * m20 - m01m13 * m20 - m03m10 * m21)) - m23 * m00m11) / determinant,
                                (m11m20 * m32 + (m10m22 * m31 + (m12m21 * m30 - m11m22 * m30 - m12m20 * m31)) - m10m21 * m32) / determinant,
                                (m00m21 * m32 + (m02m20 * m31 + (m01m22 * m30 - m02m21 * m30) - m00m22 * m31 - m01m20 * m32)) / determinant,
                                (m01m10 * m32 + (m31 * m00m12 + (m02m11 * m30 - m30 * m01m12 - m02m10 * m31)) - m32 * m00m11) / determinant,
                                (m00m11 * m22 + (m02m10 * m21 + (m01m12 * m20 - m02m11 * m20) - m00m12 * m21 - m01m10 * m22)) / determinant};
                    }
                    // Transposing the inverse and multiplying it by the row vector (x, y, z, w)
                    // equals inverse × rhs, so perspective[c] sums inverse[c*4+k] * rhs[k].
                    double[] transposed = {perspectiveMatrix[ZERO_VALUE], perspectiveMatrix[4], perspectiveMatrix[8], perspectiveMatrix[12],
                            perspectiveMatrix[1], perspectiveMatrix[5], perspectiveMatrix[9], perspectiveMatrix[13],
                            perspectiveMatrix[2], perspectiveMatrix[6], perspectiveMatrix[10], perspectiveMatrix[14],
                            perspectiveMatrix[3], perspectiveMatrix[7], perspectiveMatrix[11], perspectiveMatrix[15]};
                    double x = rightHandSide[ZERO_VALUE];
                    double y = rightHandSide[1];
                    double z = rightHandSide[2];
                    double w = rightHandSide[3];
                    perspective[ZERO_VALUE] = transposed[12] * w + (transposed[8] * z + (transposed[4] * y + transposed[ZERO_VALUE] * x));
                    perspective[1] = transposed[13] * w + (transposed[9] * z + (transposed[5] * y + transposed[1] * x));
                    perspective[2] = transposed[14] * w + (transposed[10] * z + (transposed[6] * y + transposed[2] * x));
                    perspective[3] = w * transposed[15] + (z * transposed[11] + (y * transposed[7] + x * transposed[3]));
                }
                // Translation is the first three entries of the normalized last row.
                for (int i5 = ZERO_VALUE; i5 < 3; i5++) {
                    translation[i5] = normalized[3][i5];
                }
                double[][] rows = new double[3][];
                for (int i6 = ZERO_VALUE; i6 < 3; i6++) {
                    rows[i6] = new double[3];
                }
                // The upper-left 3×3 block is copied into rows so that the Gram-Schmidt steps can
                // replace whole rows with new arrays without touching normalized.
                for (int i7 = ZERO_VALUE; i7 < 3; i7++) {
                    rows[i7][ZERO_VALUE] = normalized[i7][ZERO_VALUE];
                    rows[i7][1] = normalized[i7][1];
                    rows[i7][2] = normalized[i7][2];
                }
                // Gram-Schmidt orthonormalization, collecting scale and skew
                scale[ZERO_VALUE] = length(rows[ZERO_VALUE]);
                // Example: rows (2,0,0) and (1,1,0) give scale[0] = 2 and row 0 = (1,0,0). Then
                // skew[0] = 1 removes row 1's x part, leaving (0,1,0) with scale[1] = 1, so
                // skew[0] stays 1 after the division. Passing the scale as the length spares
                // normalizeVector a second square root.
                rows[ZERO_VALUE] = normalizeVector(scale[ZERO_VALUE], rows[ZERO_VALUE]);
                skew[ZERO_VALUE] = dot(rows[ZERO_VALUE], rows[1]);
                rows[1] = scaleAndAdd(-skew[ZERO_VALUE], rows[1], rows[ZERO_VALUE]);
                scale[1] = length(rows[1]);
                rows[1] = normalizeVector(scale[1], rows[1]);
                // Each skew is divided by the scale of the row it was projected out of, so it is
                // measured per unit of that row's length.
                skew[ZERO_VALUE] = skew[ZERO_VALUE] / scale[1];
                skew[1] = dot(rows[ZERO_VALUE], rows[2]);
                // Row 2 has its component along row 0 and then along the orthonormal row 1 removed
                // before its length becomes scale[2].
                rows[2] = scaleAndAdd(-skew[1], rows[2], rows[ZERO_VALUE]);
                skew[2] = dot(rows[1], rows[2]);
                rows[2] = scaleAndAdd(-skew[2], rows[2], rows[1]);
                scale[2] = length(rows[2]);
                rows[2] = normalizeVector(scale[2], rows[2]);
                // Both remaining skews came from row 2, so both are divided by scale[2].
                skew[1] = skew[1] / scale[2];
                skew[2] = skew[2] / scale[2];
                double[] secondRow = rows[1];
                secondRow.getClass();
                double[] thirdRow = rows[2];
                // cross is row 1 × row 2; its dot with row 0 is the scalar triple product, the
                // determinant of the orthonormalized basis.
                double[] cross = {
                        secondRow[1] * thirdRow[2] - secondRow[2] * thirdRow[1],
                        secondRow[2] * thirdRow[ZERO_VALUE] - thirdRow[2] * secondRow[ZERO_VALUE],
                        secondRow[ZERO_VALUE] * thirdRow[1] - secondRow[1] * thirdRow[ZERO_VALUE]};
                // A negative determinant means the basis is mirrored
                if (dot(rows[ZERO_VALUE], cross) < 0.0d) {
                    // Negating all three rows flips that determinant's sign, since (-1)^3 = -1,
                    // and the scales carry the reflection instead. For mat diag(1,1,-1,1), the
                    // rows (1,0,0), (0,1,0), (0,0,-1) give a triple product of -1, so scale
                    // (1,1,1) becomes (-1,-1,-1) and the rows become (-1,0,0), (0,-1,0), (0,0,1).
                    for (int i = ZERO_VALUE; i < 3; i++) {
                        scale[i] *= -1.0d;
                        double[] row = rows[i];
                        row[ZERO_VALUE] *= -1.0d;
                        row[1] *= -1.0d;
                        row[2] *= -1.0d;
                    }
                }
                // Radians to degrees, rounded to three decimals
                double[] lastRow = rows[2];
                // Rotation about x is -atan2(row2[1], row2[2]), and Math.round(v*1000)*0.001 turns
                // 12.34567 into 12.346. An unrotated row 2 of (0,0,1) gives 0.
                rotationDegrees[ZERO_VALUE] = Math.round((-Math.atan2(lastRow[1], lastRow[2])) * 57.29577951308232d * 1000.0d) * 0.001d;
                double negatedX = -lastRow[ZERO_VALUE];
                double lastY = lastRow[1];
                double lastZ = lastRow[2];
                // Rotation about y is -atan2(-row2[0], the length of row 2's y and z parts), in
                // the same rounded degrees.
                rotationDegrees[1] = Math.round((-Math.atan2(negatedX, Math.sqrt((lastZ * lastZ) + (lastY * lastY)))) * 57.29577951308232d * 1000.0d) * 0.001d;
                // Rotation about z is -atan2(row1[0], row0[0]): row 0 = (0,1,0) with row 1 =
                // (-1,0,0) gives -atan2(-1, 0) = 90 degrees.
                rotationDegrees[2] = Math.round((-Math.atan2(rows[1][ZERO_VALUE], rows[ZERO_VALUE][ZERO_VALUE])) * 57.29577951308232d * 1000.0d) * 0.001d;
            }
        }
    }

    /**
     * Returns the 4×4 determinant of m read as row*4+column, expanded into signed products of four
     * entries, one taken from each row and column. Some terms are written inline and others are
     * passed to BuilderUtils.addProduct along with the running partial. Only m[0..15] are read,
     * and decompose uses the result both for its singularity test and as the divisor of the
     * inverse.
     */
    public static final double determinant4x4(final double[] m) {
        double m00 = m[0];
        double m01 = m[1];
        double m02 = m[2];
        double m03 = m[3];
        double m10 = m[4];
        double m11 = m[5];
        double m12 = m[6];
        double m13 = m[7];
        double m20 = m[8];
        double m21 = m[9];
        double m22 = m[10];
        double m23 = m[11];
        double m30 = m[12];
        double m31 = m[13];
        double m32 = m[14];
        double m33 = m[15];
        double m03m12 = m03 * m12;
        double m02m13 = m02 * m13;
        double m03m11 = m03 * m11;
        double m01m13 = m01 * m13;
        double partial1 = BuilderUtils.addProduct(m01m13, m22, m30, m03m12 * m21 * m30 - m02m13 * m21 * m30 - m03m11 * m22 * m30);
        double m02m11 = m02 * m11;
        double partial2 = BuilderUtils.addProduct(m02m11, m23, m30, partial1);
        double m01m12 = m01 * m12;
        double partial3 = BuilderUtils.addProduct(m02m13, m20, m31, partial2 - m01m12 * m23 * m30 - m03m12 * m20 * m31);
        double m03m10 = m03 * m10;
        double partial4 = BuilderUtils.addProduct(m03m10, m22, m31, partial3);
        double m00m13 = m13 * m00;
        double m02m10 = m02 * m10;
        double m00m12 = m12 * m00;
        double partial5 = BuilderUtils.addProduct(m00m13, m21, m32,
                BuilderUtils.addProduct(m03m11, m20, m32, BuilderUtils.addProduct(m00m12, m23, m31, partial4 - m00m13 * m22 * m31 - m02m10 * m23 * m31)) - m01m13 * m20 * m32
                - m03m10 * m21 * m32);
        double m01m10 = m01 * m10;
        double partial6 = BuilderUtils.addProduct(m01m10, m23, m32, partial5);
        double m00m11 = m00 * m11;
        return BuilderUtils.addProduct(m00m11, m22, m33,
                BuilderUtils.addProduct(m02m10, m21, m33, BuilderUtils.addProduct(m01m12, m20, m33, partial6 - m00m11 * m23 * m32 - m02m11 * m20 * m33)) - m00m12 * m21 * m33
                - m01m10 * m22 * m33);
    }

    /**
     * Returns a new array base + factor·addend and leaves both inputs unchanged. decompose passes
     * a negated skew to subtract a projection: factor -1, base (1,1,0) and addend (1,0,0) give
     * (0,1,0).
     */
    public static final double[] scaleAndAdd(final double factor, final double[] base, final double[] addend) {
        base.getClass();
        addend.getClass();
        double x = base[ZERO_VALUE] * 1.0d;
        double resultX = (addend[ZERO_VALUE] * factor) + x;
        double y = base[1] * 1.0d;
        double resultY = (addend[1] * factor) + y;
        double z = 1.0d * base[2];
        return new double[]{resultX, resultY, (factor * addend[2]) + z};
    }

    /**
     * Three-component dot product; entries past index 2 of a longer array are ignored.
     */
    public static final double dot(final double[] first, final double[] second) {
        first.getClass();
        second.getClass();
        double sum = first[ZERO_VALUE] * second[ZERO_VALUE];
        double sum2 = (first[1] * second[1]) + sum;
        return (first[2] * second[2]) + sum2;
    }

    /**
     * Euclidean length of the first three entries, e.g. (3,4,0) gives 5.
     */
    public static final double length(final double[] vector) {
        vector.getClass();
        return Math.sqrt((vector[ZERO_VALUE] * vector[ZERO_VALUE]) + (vector[1] * vector[1]) + (vector[2] * vector[2]));
    }

    // A near-zero length is replaced by the vector's computed length
    public static final double[] normalizeVector(final double vectorLength, final double[] vector) {
        vector.getClass();
        // Returns a new array scaled by one over the chosen length: length 2 and vector (2,0,0)
        // give (1,0,0), and the input array is not modified.
        double inverse = 1.0d / (isNearZero(vectorLength) ? length(vector) : vectorLength);
        return new double[]{vector[ZERO_VALUE] * inverse, vector[1] * inverse, vector[2] * inverse};
    }

    // Moves the WorkManager database and its extra files into the no-backup directory
    public static final void migrateWorkDatabase(final Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        // Nothing happens unless the database exists at the default location, so after a
        // successful move later calls return at once.
        if (databasePath.exists()) {
            WorkLogger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File defaultDatabasePath = context.getDatabasePath("androidx.work.workdb");
            defaultDatabasePath.getClass();
            File noBackupFilesDir = context.getNoBackupFilesDir();
            noBackupFilesDir.getClass();
            File noBackupDatabasePath = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] extraFiles = WorkDatabasePaths.EXTRA_FILES;
            int capacity = MapsKt.mapCapacity(extraFiles.length);
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (String suffix : extraFiles) {
                // Each extra file is paired by appending its suffix to both the default and the
                // no-backup database path, so source and target keep the same name.
                map.put(new File(defaultDatabasePath.getPath() + suffix), new File(noBackupDatabasePath.getPath() + suffix));
            }
            // MapsKt.plus copies into a LinkedHashMap and appends the main database pair, so the
            // extra files are handled in EXTRA_FILES order before the main database file.
            for (Map.Entry entry : (Set<Map.Entry>) MapsKt.plus(map,
                    new Pair<>(defaultDatabasePath, noBackupDatabasePath)).entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Missing sources are skipped, and an existing target only triggers a warning
                // before the rename is tried. A failed rename is only logged, so the remaining
                // files are still attempted.
                if (source.exists()) {
                    if (target.exists()) {
                        WorkLogger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + target);
                    }
                    String message = source.renameTo(target) ? "Migrated " + source + "to " + target
                            : "Renaming " + source + " to " + target + " failed";
                    WorkLogger.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }
}
