/*
 * Binder stub for info-window click callbacks. For transaction code 1, it reads a marker binder,
 * converts it with MarkerBinder.asInterface, runs ParcelWriter.checkFullyRead, calls
 * onInfoWindowClick, and writes a no-exception reply. Any other code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public abstract class OnInfoWindowClickListenerStub extends BinderStub implements IInterface {
    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            MarkerHandle marker = MarkerBinder.asInterface(data.readStrongBinder());
            ParcelWriter.checkFullyRead(data);
            onInfoWindowClick(marker);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    public abstract void onInfoWindowClick(MarkerHandle marker);
}
