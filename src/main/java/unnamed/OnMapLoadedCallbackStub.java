/*
 * Binder stub for a map-loaded callback: transaction code 1 calls onMapLoaded and writes an empty
 * success reply.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapLoadedCallbackStub extends BinderStub implements IInterface
{
    public OnMapLoadedCallbackStub()
    {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    public abstract void onMapLoaded();

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel reply)
    {
        // Any other code is reported as not handled.
        if (what == 1)
        {
            onMapLoaded();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
