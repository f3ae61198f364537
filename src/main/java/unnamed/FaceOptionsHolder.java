/*
 * Plain mutable holder of face-detection settings. Its boxed Integer and Boolean fields can hold
 * null as well as values, and it has no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face.zzbn;

public final class FaceOptionsHolder {
	public Integer minFaceSize;
	public zzbn detectorOptions;
	public Boolean enableTracking;
	public Integer maxFaces;
	public Boolean enableLandmarks;
	public Boolean enableClassification;
	public String modelName;
	public String modelPath;
	public String languageTag;
	public String cacheKey;
	public String label;
}
