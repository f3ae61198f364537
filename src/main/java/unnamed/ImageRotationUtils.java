package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public abstract class ImageRotationUtils {

  public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

  public static Size toSize(Rect rect) {
    return new Size(rect.width(), rect.height());
  }

  public static RectF toRectF(Size size) {
    return new RectF(0, 0, size.getWidth(), size.getHeight());
  }

  /**
   * Creates a matrix that maps the source rect onto the unit rect, rotates it, optionally
   * mirrors it along the x-axis, and maps the result onto the target rect.
   *
   * @param sourceSize the source rect
   * @param targetSize the target rect
   * @param rotation   the rotation in degrees
   * @return a matrix that translates from the source coordinates to the target coordinates.
   */
  public static Matrix createRotationMatrix(RectF sourceSize, RectF targetSize, int rotation,
      boolean mirrorVertically) {
    // Map the source rect onto the unit rect.
    Matrix sourceMatrixNormalized = new Matrix();
    sourceMatrixNormalized.setRectToRect(sourceSize, UNIT_RECT, Matrix.ScaleToFit.FILL);

    // Rotate the object.
    sourceMatrixNormalized.postRotate(rotation);

    if (mirrorVertically) {
      // Scaling x by -1 in unit space mirrors around the center of the rect, not its edge.
      sourceMatrixNormalized.postScale(-1, 1);
    }

    // Map the unit rect onto the target rect.
    Matrix targetMatrix = new Matrix();
    targetMatrix.setRectToRect(UNIT_RECT, targetSize, Matrix.ScaleToFit.FILL);

    sourceMatrixNormalized.postConcat(targetMatrix);
    return sourceMatrixNormalized;
  }

  public static int getRotationDegrees(Matrix matrix) {
    float[] values = new float[9];
    matrix.getValues(values);
    float scaleX = values[Matrix.MSCALE_X];
    float skewY = values[Matrix.MSKEW_Y];
    // atan2(skewY, scaleX) gives the matrix's rotation angle; 57.2957... converts radians to
    // degrees, so π/2 gives 90.
    double rad = Math.atan2(skewY, scaleX);
    int degrees = (int) Math.round(rad * 57.29577951308232);
    return normalizeDegrees(degrees);
  }

  public static boolean hasCropping(Rect rect, Size size) {
    return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
  }

  public static boolean isMirrored(Matrix matrix) {
    //  convert unit vector with matrix.
    float[] array = {0, 1, 1, 0};
    // Maps the vectors (0,1) and (1,0); a positive signed angle between the results means the
    // orientation was reversed.
    matrix.mapVectors(array);
    // angle between them should be greater than 0.
    return getAngle(
            array[0],
            array[1],
            array[2],
            array[3]
    ) > 0;
  }

  /**
   * Signed angle from the cross product (sine) and dot product (cosine) of the normalized vectors,
   * in degrees within (-180, 180].
   */
  private static float getAngle(float x1, float y1, float x2, float y2) {
    return (float) Math.toDegrees(
        Math.atan2((x1 * y2 - y1 * x2) / (Math.sqrt(y1 * y1 + x1 * x1) * Math.sqrt(y2 * y2 + x2 * x2)),
            (y1 * y2 + x1 * x2) / (Math.sqrt(y1 * y1 + x1 * x1) * Math.sqrt(y2 * y2 + x2 * x2))));
  }

  /**
   * Checks whether the aspect ratios of the two sizes match, allowing an error of +/-1 in each
   * dimension; with {@code mirror} set, the first size's ratio is taken exactly.
   */
  public static boolean isAspectRatioMatch(Size cropRect, boolean mirror, Size targetSize) {
    float targetRatioUpperBound;
    float targetRatioLowerBound;
    if (mirror) {
      targetRatioUpperBound = cropRect.getWidth() / (float) cropRect.getHeight();
      targetRatioLowerBound = targetRatioUpperBound;
    } else {
      // Widest and narrowest ratios with ±1 pixel error; a height of 1 divides by zero here.
      targetRatioUpperBound = (cropRect.getWidth() + 1) / (float) (cropRect.getHeight() - 1);
      targetRatioLowerBound = (cropRect.getWidth() - 1) / (float) (cropRect.getHeight() + 1);
    }

    float sourceRatio = (targetSize.getWidth() + 1) / (float) (targetSize.getHeight() - 1);
    // Passes when the two ranges overlap, for example 100x50 against 101x50.
    return targetRatioUpperBound >= (targetSize.getWidth() - 1) / (float) (targetSize.getHeight() + 1)
        && sourceRatio >= targetRatioLowerBound;
  }

  public static boolean isRotated90(int rotation) {
    switch (rotation) {
      case 90:
      case 270:
        return true;

      case 0:
      case 180:
        return false;

      default:
        // Any value other than 0, 90, 180 or 270 fails, so normalize the degrees first.
        Failures.fail(StringConcat.prefixed(rotation, "Invalid rotation degrees: "));
        return false;
    }
  }

  public static int normalizeDegrees(int rotationDegrees) {
    // Adds 360 before the second modulo so negative values land in 0..359: -90 becomes 270.
    return ((rotationDegrees % 360) + 360) % 360;
  }

  public static java.lang.String rectToString(Rect rect) {
    Locale locale = Locale.US;
    int width = rect.width();
    int height = rect.height();
    java.lang.String string = rect + "(" + width + "x" + height + ")";
    return string;
  }

  public static Size rotateSize(Size size, int dst) {
    // Only multiples of 90 are accepted; 90 and 270, after normalizing, swap width and height.
    androidx.core.util.Preconditions.checkArgument(dst % 90 == 0, "Invalid rotation degrees: " + dst);
    if (isRotated90(normalizeDegrees(dst))) {
      return new Size(size.getHeight(), size.getWidth());
    }
    return size;
  }
}
