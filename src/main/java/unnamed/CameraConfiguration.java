/*
 * Value object for one camera screen state: preview surface request, flip flag, flash mode, zoom
 * ratio, loading flag and error message. It has field-by-field equals, a matching hashCode and a
 * readable toString.
 */
package unnamed;

public final class CameraConfiguration {

    public PreviewSurfaceRequest surfaceRequest;
    public boolean cameraFlipEnabled;
    public FlashMode flashMode;
    public float zoomRatio;
    public boolean loading;
    public String errorMessage;

    @Override
    public final boolean equals(Object o) {
        // Identical references return true at once; otherwise the argument must be a
        // CameraConfiguration and every field must match. surfaceRequest goes through
        // TextUtils2.safeEquals, but flashMode and errorMessage call equals on this object's
        // values, so those two must be non-null here as well.
        if (this != o) {
            if (o instanceof CameraConfiguration) {
                CameraConfiguration configuration = (CameraConfiguration) o;
                // Float.compare is used for zoomRatio, so two NaN zooms count as equal while 0.0f
                // and -0.0f do not, unlike a plain == test.
                if (!TextUtils2.safeEquals(surfaceRequest, configuration.surfaceRequest)
                        || cameraFlipEnabled != configuration.cameraFlipEnabled
                        || !flashMode.equals(configuration.flashMode)
                        || Float.compare(zoomRatio, configuration.zoomRatio) != 0
                        || loading != configuration.loading
                        || !errorMessage.equals(configuration.errorMessage)
                        ) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs flashMode and errorMessage to be non-null. The fields are folded
        // in the same order that equals checks them.
        int hashCode = this.surfaceRequest == null ? 0 : this.surfaceRequest.hashCode();
        int flipHash = ExceptionMessages.mixBoolean(hashCode * 31, 31, cameraFlipEnabled);
        return ExceptionMessages.mixBoolean(
                ExceptionMessages.mixFloat(
                        (flashMode.hashCode() + flipHash) * 31,
                        zoomRatio, 31),
                31, loading)
                + errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        PreviewSurfaceRequest surface = surfaceRequest;
        boolean flip = cameraFlipEnabled;
        FlashMode flash = flashMode;
        float zoom = zoomRatio;
        boolean load = loading;
        String message = errorMessage;
        return "CameraConfiguration(surfaceRequest=" + surface
                + ", cameraFlipEnabled=" + flip
                + ", flashMode=" + flash
                + ", zoomRatio=" + zoom
                + ", loading=" + load
                + ", errorMessage=" + message
                + ")";
    }

}
