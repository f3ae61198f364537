/*
 * Holds face-detector settings copied from a builder and compares them by value. equals needs all
 * six settings to match by Objects.equal, which treats two nulls as equal. hashCode mixes the same
 * six values, so equal instances hash alike.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_face.zzjy;
import com.google.android.gms.internal.mlkit_vision_face.zzjz;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;

public final class FaceDetectorOptions2 {
    public final zzka landmarkMode;
    public final zzjy contourMode;
    public final zzkb performanceMode;
    public final zzjz classificationMode;
    public final Boolean trackingEnabled;
    public final Float minFaceSize;

    /**
     * Reads the builder's fields once, so reassigning them afterwards does not reach this object.
     */
    public FaceDetectorOptions2(FaceDetectorOptionsBuilder faceDetectorOptions2Builder, b7g accessMarker) {
        super();
        this.landmarkMode = faceDetectorOptions2Builder.landmarkMode;
        this.contourMode = faceDetectorOptions2Builder.contourMode;
        this.performanceMode = faceDetectorOptions2Builder.performanceMode;
        this.classificationMode = faceDetectorOptions2Builder.classificationMode;
        this.trackingEnabled = faceDetectorOptions2Builder.trackingEnabled;
        this.minFaceSize = faceDetectorOptions2Builder.minFaceSize;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(o instanceof FaceDetectorOptions2)) {
            return false;
        }
        final FaceDetectorOptions2 faceDetectorOptions2 = (FaceDetectorOptions2) o;
        return Objects.equal(this.landmarkMode, faceDetectorOptions2.landmarkMode) &&
                Objects.equal(this.contourMode, faceDetectorOptions2.contourMode) &&
                Objects.equal(this.performanceMode, faceDetectorOptions2.performanceMode) &&
                Objects.equal(this.classificationMode, faceDetectorOptions2.classificationMode) &&
                Objects.equal(this.trackingEnabled, faceDetectorOptions2.trackingEnabled) &&
                Objects.equal(this.minFaceSize, faceDetectorOptions2.minFaceSize);
    }

    @Override
    public final int hashCode() {
        // Must list the same fields as equals; a field added to only one of them breaks the rule
        // that equal objects share a hash.
        return Objects.hashCode(new Object[]{this.landmarkMode, this.contourMode, this.performanceMode, this.classificationMode, this.trackingEnabled, this.minFaceSize });
    }
}
