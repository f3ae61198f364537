/*
 * Sends one request to a Google Play services auth client as a raw binder transaction. `accept`
 * casts its two arguments to the auth client and a task completion source, then fetches the
 * client's service interface. It wraps the stored callback and that completion source in a
 * callback stub. It then writes the interface token, the stub's binder and the request into a
 * parcel, in that order, and hands the parcel to the service as transaction code 2.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth.zzbw;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthRemoteCall implements RemoteCall {
    /**
     * Result callback passed into the stub on each `accept` call, so every call made through this
     * object pairs with the same callback.
     */
    public final ResultCallback callback;
    public final zzbw request;

    public AuthRemoteCall(ResultCallback callback, zzbw request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        BaseGmsClient authClient = (AuthClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;

        IAuthService service = (IAuthService) authClient.getService();
        // A fresh stub is built per call, so each transaction carries its own completion source.
        IInterface callbackStub = new AuthCallbackStub(this.callback, source);

        Parcel parcel = Parcel.obtain();
        // The interface token has to go first, ahead of the callback binder and the request,
        // because the receiving side reads the parcel back in the order it was written.
        parcel.writeInterfaceToken(service.descriptor);
        int parcelState = ParcelUtils.state;
        parcel.writeStrongBinder(callbackStub.asBinder());
        ParcelUtils.writeParcelable(parcel, request);
        service.transact(2, parcel);
    }
}
