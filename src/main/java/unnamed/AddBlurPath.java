/*
 * Value object wrapping one BlurPath as a DiscardChangesAware item. Two instances are equal when
 * TextUtils2.safeEquals holds for their blurPath values. hashCode calls blurPath.hashCode()
 * directly, so it needs a non-null path.
 */
package unnamed;

public final class AddBlurPath implements DiscardChangesAware {
    public BlurPath blurPath;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBlurPath)) {
            return false;
        }
        AddBlurPath other = (AddBlurPath) obj;

        if (!TextUtils2.safeEquals(blurPath, other.blurPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return blurPath.hashCode();
    }

    @Override
    public final String toString() {
        return "AddBlurPath(blurPath=" + blurPath + ")";
    }
}
