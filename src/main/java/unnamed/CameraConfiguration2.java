/*
 * Holds one snapshot of camera screen state as mutable public fields: surface request, flip and
 * multi-photo flags, photo list, camera mode, flash mode, zoom ratio, loading flag and error text.
 * equals, hashCode and toString read all nine fields. Callers fill the fields directly; nothing
 * here checks them.
 */
package unnamed;

import java.util.List;

public final class CameraConfiguration2 {
    public hyc surfaceRequest;
    public boolean cameraFlipEnabled;
    public boolean isMultiPhoto;
    public List multiPhotoList;
    public w71 cameraMode;
    public iz4 flashMode;
    public float zoomRatio;
    public boolean loading;
    public String errorMessage;

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once, before any field is read.
        if (this != obj) {
            if (obj instanceof CameraConfiguration2 other) {
                // surfaceRequest goes through TextUtils2.safeEquals, while multiPhotoList,
                // cameraMode, flashMode and errorMessage call equals on this instance's field, so
                // each of those four must be non-null here.
                if (TextUtils2.safeEquals(this.surfaceRequest, other.surfaceRequest) &&
                        this.cameraFlipEnabled == other.cameraFlipEnabled &&
                        this.isMultiPhoto == other.isMultiPhoto &&
                        this.multiPhotoList.equals(other.multiPhotoList) &&
                        this.cameraMode.equals(other.cameraMode) &&
                        this.flashMode.equals(other.flashMode) &&
                        Float.compare(this.zoomRatio, other.zoomRatio) == 0 &&
                        this.loading == other.loading &&
                        this.errorMessage.equals(other.errorMessage)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // As in equals, surfaceRequest may be null here; every other object field must
        // be non-null here.
        int result = this.surfaceRequest == null ? 0 : this.surfaceRequest.hashCode();
        // The running value is scaled by 31 and then folded with the two flags, in the same field
        // order that equals uses.
        result = ExceptionMessages.mixBoolean(ExceptionMessages.mixBoolean(result * 31, 31, this.cameraFlipEnabled), 31, this.isMultiPhoto);
        result = ExceptionMessages.mixObject(result, 31, this.multiPhotoList);
        int fieldHash = this.cameraMode.hashCode();
        // Same fold-then-multiply step as the helpers, written inline for cameraMode and then
        // repeated for flashMode.
        result = (result + fieldHash) * 31;
        fieldHash = this.flashMode.hashCode();
        result = ExceptionMessages.mixBoolean(ExceptionMessages.mixFloat((result + fieldHash)
                * 31, this.zoomRatio, 31), 31, this.loading);
        // errorMessage is added last without a further multiply by 31.
        return result + this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        hyc surfaceRequest = this.surfaceRequest;
        boolean cameraFlipEnabled = this.cameraFlipEnabled;
        boolean isMultiPhoto = this.isMultiPhoto;
        List multiPhotoList = this.multiPhotoList;
        w71 cameraMode = this.cameraMode;
        iz4 flashMode = this.flashMode;
        float zoomRatio = this.zoomRatio;
        boolean loading = this.loading;
        String errorMessage = this.errorMessage;
        // The printed label reads "CameraConfiguration(" without the 2 in the class name.
        StringBuilder builder = new StringBuilder("CameraConfiguration(surfaceRequest=");
            builder.append(surfaceRequest);
            builder.append(", cameraFlipEnabled=");
            builder.append(cameraFlipEnabled);
            builder.append(", isMultiPhoto=");
            builder.append(isMultiPhoto);
            builder.append(", multiPhotoList=");
            builder.append(multiPhotoList);
            builder.append(", cameraMode=");
            builder.append(cameraMode);
            builder.append(", flashMode=");
            builder.append(flashMode);
            builder.append(", zoomRatio=");
            builder.append(zoomRatio);
            builder.append(", loading=");
            builder.append(loading);
            builder.append(", errorMessage=");
        return BuilderUtils.appendTwo(builder, errorMessage, ")");
    }
}
