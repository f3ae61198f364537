/*
 * Binder proxy around a remote IBinder, tagged with the ML Kit face detector interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class FaceDetectorStub extends BinderProxy implements IInterface {
    public FaceDetectorStub(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetector");
    }
}
