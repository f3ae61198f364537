/*
 * Value holder for a path, its paint and how to place it: target size, translation, crop rectangle
 * and rotation. All eight fields are public and mutable, and equals, hashCode and toString read
 * every one of them. Changing a field after the object has been hashed into a collection therefore
 * changes its hash.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class DrawPathWithPaint {
    public Path path;
    public Paint paint;
    public float targetWidth;
    public float targetHeight;
    public float translateX;
    public float translateY;
    public RectF cropRect;
    public float rotation;

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once. Otherwise every field must match: path, paint
        // and cropRect by equals, the floats by Float.compare, so NaN equals NaN while 0.0f and
        // -0.0f differ. path, paint and cropRect are dereferenced, so they must be non-null.
        if (this != object) {
            if (object instanceof DrawPathWithPaint) {
                DrawPathWithPaint other = (DrawPathWithPaint) object;
                if (this.path.equals(other.path)) {
                    if (this.paint.equals(other.paint)) {
                        if (Float.compare(this.targetWidth, other.targetWidth) == 0) {
                            if (Float.compare(this.targetHeight, other.targetHeight) == 0) {
                                if (Float.compare(this.translateX, other.translateX) == 0) {
                                    if (Float.compare(this.translateY, other.translateY) == 0) {
                                        if (this.cropRect.equals(other.cropRect)) {
                                            if (Float.compare(this.rotation, other.rotation) == 0) {
                                                return true;
                                            }

                                            return false;
                                        }

                                        return false;
                                    }

                                    return false;
                                }

                                return false;
                            }

                            return false;
                        }

                        return false;
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order as equals with multiplier 31. It starts from path and
        // paint, passes each float through ExceptionMessages.hashFloat, then adds cropRect and
        // rotation. A null path, paint or cropRect throws.
        return Float.hashCode(this.rotation) + (this.cropRect.hashCode() + ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(
                ExceptionMessages.hashFloat(ExceptionMessages.hashFloat((this.paint.hashCode() + this.path.hashCode() * 31) * 31,
                        this.targetWidth, 31), this.targetHeight, 31), this.translateX, 31), this.translateY, 31)) * 31;
    }

    @Override
    public final String toString() {
        Path path = this.path;
        Paint paint = this.paint;
        float targetWidth = this.targetWidth;
        float targetHeight = this.targetHeight;
        float translateX = this.translateX;
        float translateY = this.translateY;
        RectF cropRect = this.cropRect;
        float rotation = this.rotation;
        StringBuilder builder = (new StringBuilder("DrawPathWithPaint(path=")).append(path).append(", paint=").append(paint).append(", targetWidth=");
        StringFormat.appendFloats(builder, targetWidth, ", targetHeight=", targetHeight, ", translateX=");
        StringFormat.appendFloats(builder, translateX, ", translateY=", translateY, ", cropRect=");
        builder.append(cropRect).append(", rotation=").append(rotation).append(")");
        return builder.toString();
    }
}
