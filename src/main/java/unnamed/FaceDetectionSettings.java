/*
 * A mutable bag of optional settings: four strings, a landmark value, a language tag, three
 * nullable flags and two nullable integers, all starting as null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzau;

public final class FaceDetectionSettings {
    public String text;
    public String imageId;
    public String label;
    public String description;
    public zzau faceLandmarkMode;
    public String languageTag;
    public Boolean contourEnabled;
    public Boolean classificationEnabled;
    public Boolean trackingEnabled;
    public Integer performanceMode;
    public Integer minFaceSize;
}
