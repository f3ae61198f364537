/*
 * Binder proxy that passes the IBinder and the remote interface's descriptor string to its base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class FaceDetectorCreatorProxy extends BaseBinderProxy implements IFaceDetectorCreator {
    public FaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }
}
