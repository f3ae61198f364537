package unnamed;

import android.graphics.Rect;
import android.util.Size;

/**
 * Holds the crop rectangle applied before scaling, the size a child is scaled to and the original
 * size of the selected child.
 */
public final class PreferredChildSize {
    public final Rect cropRect;

    public final Size childSize;

    public final Size originalSize;

    public PreferredChildSize(Rect cropRectBeforeScaling, Size childSizeToScale,
              Size originalSelectedChildSize) {
        childSizeToScale.getClass();
        originalSelectedChildSize.getClass();
        this.cropRect = cropRectBeforeScaling;
        this.childSize = childSizeToScale;
        this.originalSize = originalSelectedChildSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreferredChildSize)) {
            return false;
        } else {
            PreferredChildSize that = (PreferredChildSize) other;
            // The crop rectangle and the two sizes are all compared with a null-safe check.
            if (!TextUtils2.safeEquals(this.cropRect, that.cropRect)) {
                return false;
            } else if (!TextUtils2.safeEquals(this.childSize, that.childSize)) {
                return false;
            } else {
                return TextUtils2.safeEquals(this.originalSize, that.originalSize);
            }
        }
    }

    @Override
    public final int hashCode() {
        int cropHash = cropRect == null ? 0 : cropRect.hashCode();
        int childHash = childSize.hashCode();
        // Combines the three fields with the usual factor of 31; a null crop rectangle hashes to
        // zero.
        return (cropHash * 31 + childHash) * 31 + originalSize.hashCode();
    }

    @Override
    public final String toString() {
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRect + ", childSizeToScale=" + this.childSize + ", originalSelectedChildSize=" + this.originalSize + ")";
    }
}
