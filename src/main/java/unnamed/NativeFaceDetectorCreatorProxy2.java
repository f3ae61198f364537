/*
 * Client-side binder proxy that sends a face-detector creation request and wraps the binder it
 * gets back as a detector.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeFaceDetectorCreatorProxy2 extends BaseBinderProxy implements NativeFaceDetectorCreator {
    public NativeFaceDetectorCreatorProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
    }

    @Override
    public final NativeFaceDetectorProxy newFaceDetector(WrappedObject wrapper,
            com.google.android.gms.vision.face.internal.client.zzf options) throws RemoteException {
        // The request holds the interface token, then the wrapper binder, then a presence int: 0
        // alone for null options, or 1 followed by the options' parcel form. The receiver must
        // read the fields in this order.
        Parcel parcel2 = Parcel.obtain();
        parcel2.writeInterfaceToken(descriptor);
        ParcelHelper.writeBinder(parcel2, wrapper);
        if (options == null) {
            parcel2.writeInt(0);
        } else {
            parcel2.writeInt(1);
            options.writeToParcel(parcel2, 0);
        }
        // Transaction code 1 selects the creation call.
        Parcel parcel1 = transact(1, parcel2);
        NativeFaceDetectorProxy detector = null;
        IBinder readStrongBinder = parcel1.readStrongBinder();
        // A null binder in the reply makes the method return null.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            // An implementation in the same process is returned directly; otherwise a new proxy
            // wraps the remote binder.
            if (queryLocalInterface instanceof NativeFaceDetectorProxy) {
                detector = (NativeFaceDetectorProxy) queryLocalInterface;
            } else {
                detector = new NativeFaceDetectorProxy(readStrongBinder);
            }
        }
        parcel1.recycle();
        return detector;
    }
}
