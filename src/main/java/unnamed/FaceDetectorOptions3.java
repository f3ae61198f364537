/*
 * Annotation that carries an int tag and an encoding defaulting to zzct.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzct;

public @interface FaceDetectorOptions3 {
    int tag();

    zzct encoding() default zzct.DEFAULT;
}
