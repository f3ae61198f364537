/*
 * Success state of a capture, with value equality, hashing and text built from the camera
 * configuration, the multi-photo discard value and the exceeded flag.
 */
package unnamed;

public final class CaptureSuccess implements CaptureState {
    public CameraConfiguration cameraConfiguration;
    public MultiPhotoDiscard discardMultiPhoto;
    public boolean maxMultiPhotoExceeded;

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CaptureSuccess)) return false;
        CaptureSuccess success = (CaptureSuccess) o;
        // Both object fields are dereferenced here, so they must be non-null on this side when
        // equals is called.
        if (!this.cameraConfiguration.equals(success.cameraConfiguration)) return false;
        if (!this.discardMultiPhoto.equals(success.discardMultiPhoto)) return false;
        if (this.maxMultiPhotoExceeded != success.maxMultiPhotoExceeded) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the fields with a 31 multiplier: for a configuration hash of 1, a discard hash of
        // 2 and a true flag (hash 1231), the result is (1 * 31 + 2) * 31 + 1231 = 2254.
        return Boolean.hashCode(this.maxMultiPhotoExceeded) + ((this.discardMultiPhoto.hashCode() + (this.cameraConfiguration.hashCode() * 31)) * 31);
    }

    public final String toString() {
        CameraConfiguration configuration = this.cameraConfiguration;
        MultiPhotoDiscard discard = this.discardMultiPhoto;
        boolean multiPhotoExceeded = this.maxMultiPhotoExceeded;
        StringBuilder sb = new StringBuilder("Success(cameraConfiguration=");
        sb.append(configuration);
        sb.append(", discardMultiPhoto=");
        sb.append(discard);
        sb.append(", maxMultiPhotoExceeded=");
        return CommonUtils.appendBooleanAndString(sb, ")", multiPhotoExceeded);
    }
}
