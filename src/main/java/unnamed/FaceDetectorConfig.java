/*
 * Holds face-detector options copied from a builder: general settings, two contour option values
 * and a landmark model pair.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zznf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zznh;

public final class FaceDetectorConfig {

    public final zznh contourOptions;
    public final zznf contourTransitionOptions;
    public final ModelPair landmarkOptions;
    public final DetectorSettings settings;

    /**
     * Assigns the builder's references directly, so these fields share the objects the builder
     * holds.
     */
    public FaceDetectorConfig(FaceDetectorConfigBuilder builder, BuilderToken token) {
        this.settings = builder.settings;
        this.contourOptions = builder.contourOptions;
        this.contourTransitionOptions = builder.contourTransitionOptions;
        this.landmarkOptions = builder.landmarkOptions;
    }
}
