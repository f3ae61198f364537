/*
 * Holds two blur flags with value semantics: two instances are equal only when both flags match,
 * and hashCode and toString read the same two fields.
 */
package unnamed;

public final class BlurSettings {
    public boolean blurFaces;
    public boolean isBlurMode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurSettings)) {
            return false;
        }
        BlurSettings that = (BlurSettings) other;
        if (this.isBlurMode != that.isBlurMode) {
            return false;
        }
        if (this.blurFaces != that.blurFaces) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // isBlurMode is weighted by 31, so swapping the two flags gives a different hash (1231 +
        // 1237*31 versus 1237 + 1231*31), and equal objects always hash alike.
        return Boolean.hashCode(this.blurFaces) + Boolean.hashCode(this.isBlurMode) * 31;
    }

    @Override
    public final String toString() {
        return "BlurConfiguration(isBlurMode=" + this.isBlurMode + ", blurFaces=" + this.blurFaces + ")";
    }
}
