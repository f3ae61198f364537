/*
 * Holds face-related settings in final fields. The constructor copies eleven values from a
 * FaceOptionsHolder, so later reassignment of the holder's fields does not affect a built result.
 * Only references are copied, so the faceData object itself stays shared with the holder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzbn;

public final class FaceDetectionResult {
    public final String description;
    public final zzbn faceData;
    public final String imageUri;
    public final String label;
    public final String language;
    public final String text;
    /**
     * Boxed width, height and the three flags can hold null, which the constructor passes through
     * unchanged.
     */
    public final Integer width;
    public final Integer height;
    public final Boolean isEnabled;
    public final Boolean isLocked;
    public final Boolean isValid;

    /**
     * The holder must be non-null, since every field is read from it.
     */
    public FaceDetectionResult(FaceOptionsHolder faceOptionsHolder, BuildMarker marker) {
        this.text = faceOptionsHolder.text;
        this.label = faceOptionsHolder.label;
        this.description = faceOptionsHolder.description;
        this.imageUri = faceOptionsHolder.imageUri;
        this.faceData = faceOptionsHolder.faceData;
        this.language = faceOptionsHolder.language;
        this.isEnabled = faceOptionsHolder.isEnabled;
        this.isLocked = faceOptionsHolder.isLocked;
        this.isValid = faceOptionsHolder.isValid;
        this.width = faceOptionsHolder.width;
        this.height = faceOptionsHolder.height;
    }
}
