/*
 * Holds one mutable options field of type zzks, with no behaviour.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzks;

public final class FaceDetectionConfig {
    public zzks options;
}
