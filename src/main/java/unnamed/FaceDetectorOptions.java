/*
 * Mutable bag of face detection settings: the mode fields use ML Kit internal types, and the boxed
 * minimum face size and tracking flag may also be null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmk;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzml;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmm;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzmn;

public final class FaceDetectorOptions {
    public zzmk performanceMode;

    public zzml detectorMode;

    public Float minFaceSize;

    public zzmn classificationMode;

    public zzmm landmarkMode;

    public Boolean enableTracking;
}
