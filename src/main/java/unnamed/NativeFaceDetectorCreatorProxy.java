/*
 * Binder client proxy for a remote face detector creator, bound to the interface descriptor passed
 * to the base class. newNativeFaceDetector sends the wrapper and options as transaction 1 and
 * turns the binder in the reply into a detector proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zzh;

public final class NativeFaceDetectorCreatorProxy extends BinderProxyBase implements NativeFaceDetectorCreator {
    public NativeFaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
    }

    public final NativeFaceDetectorProxy newNativeFaceDetector(ObjectWrapper wrapper, zzh options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        // The 1 written before the options marks the parcelable as present, like AIDL's non-null
        // flag.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transact(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        NativeFaceDetectorProxy detector = null;
        // A null binder in the reply yields a null detector.
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            // When the binder lives in this process, its local object is used directly instead of
            // a new proxy.
            if (localInterface instanceof NativeFaceDetectorProxy) {
                detector = (NativeFaceDetectorProxy) localInterface;
            } else {
                detector = new NativeFaceDetectorProxy(strongBinder);
            }
        }
        reply.recycle();
        return detector;
    }
}
