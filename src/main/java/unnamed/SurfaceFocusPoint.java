/*
 * Value holder for a point with x and y coordinates together with a surface size; equality,
 * hashing and text all cover these three fields.
 */
package unnamed;

import android.util.Size;

public final class SurfaceFocusPoint {
    public Size surfaceBounds;
    public float pointX;
    public float pointY;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SurfaceFocusPoint)) {
            return false;
        } else {
            SurfaceFocusPoint that = (SurfaceFocusPoint) o;
            // safeEquals compares the bounds here, but hashCode calls surfaceBounds.hashCode
            // directly, so hashing needs non-null bounds.
            if (!TextUtils2.safeEquals(this.surfaceBounds, that.surfaceBounds)) {
                return false;
            } else if (!(Float.compare(this.pointX, that.pointX) == 0)) {
                return false;
            }
            return Float.compare(this.pointY, that.pointY) == 0;
        }

    }

    @Override
    public final int hashCode() {
        int result = this.surfaceBounds.hashCode() * 31;
        // The combined bounds value and pointX are passed with multiplier 31 to hashStep, and
        // pointY's hash is added afterwards.
        result = ExceptionMessages.hashStep(result, this.pointX, 31);
        result += Float.hashCode(this.pointY);
        return result;
    }

    @Override
    public final String toString() {
        return ExceptionMessages.finishWithFloat(
                new StringBuilder("FocusOnPoint(surfaceBounds=").append(this.surfaceBounds).append(", x=").append(this.pointX).append(", y="),
                this.pointY, ")");
    }
}
