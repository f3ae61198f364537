/*
 * Immutable-style value holding GL and EGL version and extension strings, with equality and
 * hashing over all four fields.
 */
package unnamed;

public final class GraphicDeviceInfo {

    public String glVersion;
    public String eglVersion;
    public String glExtensions;
    public String eglExtensions;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo that = (GraphicDeviceInfo) o;
            if (this.glVersion.equals(that.glVersion) && this.eglVersion.equals(that.eglVersion) && this.glExtensions.equals(that.glExtensions) && this.eglExtensions.equals(that.eglExtensions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in turn by XOR and multiplication by 1000003, so field order
        // affects the result. The same four fields that equals compares are used, which keeps the
        // two methods consistent.
        return ((((((this.glVersion.hashCode() ^ 1000003) * 1000003) ^ this.eglVersion.hashCode()) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GraphicDeviceInfo{glVersion=").append(this.glVersion).append(", eglVersion=").append(this.eglVersion).append(", glExtensions=").append(this.glExtensions).append(", eglExtensions=");
        return BuilderUtils.appendTwo(sb, this.eglExtensions, "}");
    }
}
