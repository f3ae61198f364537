/*
 * Holds a remote delegate and its container, each checked non-null by Preconditions at
 * construction, and registers map callbacks with that delegate over a binder transaction.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;

public final class MapFragmentDelegate {
    public View mapView;
    public final RemoteCallbackInterface delegate;
    public final ViewGroup container;

    public final void registerMapCallback(MapViewCallback callback) {
        try {
            RemoteCallbackInterface delegate = this.delegate;
            // The callback is wrapped together with this delegate and sent as a binder under
            // transaction code 9; a RemoteException goes to ErrorReporter.handle instead of the
            // caller.
            MapCallbackWrapper wrapper = new MapCallbackWrapper(this, callback);
            BinderProxyBase proxy = (RemoteDelegateProxy) delegate;
            Parcel parcel = proxy.obtainParcel();
            ParcelHelper.writeBinder(parcel, wrapper);
            proxy.transact(9, parcel);
        } catch (RemoteException remoteException) {
            ErrorReporter.handle(remoteException);
        }
    }

    public MapFragmentDelegate(ViewGroup container, RemoteCallbackInterface delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.container = Preconditions.checkNotNull(container);
    }

}
