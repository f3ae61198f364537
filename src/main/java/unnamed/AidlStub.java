/*
 * Binder base for an AIDL-style interface. It registers itself under a descriptor and checks the
 * interface token on user-range transactions. System codes go to Binder first, and everything else
 * is routed to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        throw null;
    }

    public AidlStub(final String descriptor) {
        // attachInterface makes queryLocalInterface with this descriptor return this object.
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder.
        if (n > 16777215) {
            // A system code that Binder does not handle still reaches dispatchTransaction, without
            // an interface check.
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // descriptor.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(n, parcel, parcel2);
    }
}
