/*
 * Immutable value holding a path, its paint, a target size, a translation, a crop rectangle and a
 * rotation, with field-by-field equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class DrawPathWithPaint2 {
    public final Path path;
    public final Paint paint;
    public final float targetWidth;
    public final float targetHeight;
    public final float translateX;
    public final float translateY;
    public final Bounds cropRect;
    public final float rotation;

    public DrawPathWithPaint2(Path shapePath, Paint paintWrapper, float targetWidth, float targetHeight, float translateX, float translateY, Bounds cropRect, float rotation) {
        // A null crop rectangle is rejected here: the dereference throws NullPointerException.
        cropRect.getClass();
        this.path = shapePath;
        this.paint = paintWrapper;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.translateX = translateX;
        this.translateY = translateY;
        this.cropRect = cropRect;
        this.rotation = rotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawPathWithPaint2) {
                DrawPathWithPaint2 drawPathWithPaint2 = (DrawPathWithPaint2) obj;
                if (this.path.equals(drawPathWithPaint2.path)) {
                    // Paint is compared by reference and the path with equals. Floats use
                    // Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
                    if (this.paint != drawPathWithPaint2.paint || Float.compare(this.targetWidth, drawPathWithPaint2.targetWidth) != 0 || Float.compare(this.targetHeight, drawPathWithPaint2.targetHeight) != 0 || Float.compare(this.translateX, drawPathWithPaint2.translateX) != 0 || Float.compare(this.translateY, drawPathWithPaint2.translateY) != 0 || !TextUtils2.safeEquals(this.cropRect, drawPathWithPaint2.cropRect) || Float.compare(this.rotation, drawPathWithPaint2.rotation) != 0) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, path first and rotation added
        // last, so objects that are equal hash alike.
        return Float.hashCode(this.rotation) + ((this.cropRect.hashCode() + ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat((this.paint.hashCode() + (this.path.hashCode() * 31)) * 31, this.targetWidth, 31), this.targetHeight, 31), this.translateX, 31), this.translateY, 31)) * 31);
    }

    public final String toString() {
        // The printed label is DrawPathWithPaint, without the trailing 2 of the class name.
        StringBuilder easyMessageBuilder = new StringBuilder("DrawPathWithPaint(path=");
        easyMessageBuilder.append(this.path);
        easyMessageBuilder.append(", paint=");
        easyMessageBuilder.append(this.paint);
        easyMessageBuilder.append(", targetWidth=");
        StringFormat.appendFloats(easyMessageBuilder, this.targetWidth, ", targetHeight=", this.targetHeight, ", translateX=");
        StringFormat.appendFloats(easyMessageBuilder, this.translateX, ", translateY=", this.translateY, ", cropRect=");
        easyMessageBuilder.append(this.cropRect);
        easyMessageBuilder.append(", rotation=");
        easyMessageBuilder.append(this.rotation);
        easyMessageBuilder.append(')');
        return easyMessageBuilder.toString();
    }
}
