/*
 * Holds the face model and detector settings taken from a detector builder when the pair is built.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzng;

public final class ModelPair {
    public final zzng faceModel;

    public final DetectorOptions2 settings;

    public ModelPair(DetectorOptionsBuilder2 detectorBuilder, ModelOptionsBuilder modelBuilder) {
        this.settings = detectorBuilder.settings;
        this.faceModel = detectorBuilder.faceModel;
    }
}
