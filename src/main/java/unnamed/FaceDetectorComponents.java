/*
 * Groups six public, mutable fields of face-detection types into one object, with no logic of its
 * own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzkr;
import com.google.android.gms.internal.mlkit_vision_face.zzkt;

public final class FaceDetectorComponents{
public FaceModelRegistry modelRegistry;
public zzkt optionsState;
public zzkr modelState;
public FaceDetectionResult detectorConfig;
public FaceResultCache resultCache;
public ConfigSnapshot eventLog;
}
