/*
 * Binder stub for a token-with-details callback: it checks incoming transactions, unpacks a Status
 * and a result Bundle from transaction code 2, and hands both to the subclass through
 * `onTokenReceived`. The interface descriptor string is passed to the base stub on construction.
 * Any other transaction code is left unhandled by returning false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class GetTokenWithDetailsStub extends BinderStub implements IInterface {
    public GetTokenWithDetailsStub() {
        super("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
    }

    public abstract void onTokenReceived(Status status, Bundle result);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data) {
        if (code == 2) {
            // The Status is read before the Bundle, and this order must match the order the sender
            // wrote them in the parcel.
            Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
            Bundle result = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            int unreadSize = data.dataAvail();
            // Leftover bytes mean the parcel held more than this callback expects, so it is
            // rejected instead of delivered. For example, 8 unread bytes produce an exception
            // message naming 8.
            if (unreadSize > 0) {
                throw new BadParcelableException(BuilderUtils.concatIntString(unreadSize, "Parcel data not fully consumed, unread size: "));
            } else {
                this.onTokenReceived(status, result);
                return true;
            }
        } else {
            // Returning false lets the caller treat the code as not handled by this stub.
            return false;
        }
    }
}
