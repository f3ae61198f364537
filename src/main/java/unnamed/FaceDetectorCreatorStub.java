/*
 * Binder stub for the face detector creator interface. asInterface turns an IBinder into a
 * FaceDetectorCreator. dispatchTransaction unpacks transaction code 1 into a newFaceDetector call
 * and writes the resulting binder into the reply.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzst;

public abstract class FaceDetectorCreatorStub extends AidlStub implements FaceDetectorCreator {
    public FaceDetectorCreatorStub() {
        super("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }

    /**
     * Returns null for a null binder. Returns the local object when the binder is in this process
     * and implements the interface, and otherwise a FaceDetectorCreatorProxy that forwards calls
     * through the binder.
     */
    public static FaceDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        if (queryLocalInterface instanceof FaceDetectorCreator) {
            return (FaceDetectorCreator) queryLocalInterface;
        }
        return new FaceDetectorCreatorProxy(iBinder);
    }

    @Override // unnamed.AidlStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code is reported as unhandled by returning false.
        if (i != 1) {
            return false;
        }
        ObjectWrapperBinder objectWrapper = ObjectWrapperAdapter.asInterface(parcel.readStrongBinder());
        Parcelable.Creator<zzst> creator = zzst.CREATOR;
        // A leading int of 0 marks absent options, which are read as null; any other value means
        // the options parcelable follows.
        zzst options = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        int dataAvail = parcel.dataAvail();
        // Leftover bytes mean the caller sent more than this code reads, so the call is rejected
        // before any detector is created.
        if (dataAvail > 0) {
            throw new BadParcelableException(BuilderUtils.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        IInterface faceDetector = newFaceDetector(objectWrapper, options);
        // Reply layout is the no-exception header followed by the detector's binder, or a null
        // binder when newFaceDetector returned null.
        parcel2.writeNoException();
        IBinder binder = null;
        if (faceDetector != null) {
            binder = faceDetector.asBinder();
        }
        parcel2.writeStrongBinder(binder);
        return true;
    }
}
