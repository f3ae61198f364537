package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzst;

/**
 * Creates face detector instances.
 */
public interface FaceDetectorCreator extends IInterface {

	/**
	 * Creates a new face detector with the given options.
	 */
	FaceDetector newFaceDetector(final ObjectWrapper context, final zzst options);
}
