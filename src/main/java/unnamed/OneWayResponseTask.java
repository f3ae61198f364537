/*
 * Messenger request that is marked one-way and completes when its reply carries an
 * acknowledgement.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

/**
 * Request whose reply is only an acknowledgement.
 */
public final class OneWayResponseTask extends MessengerRequest {

    public OneWayResponseTask(int what, int transactionId, Bundle bundle) {
        super(what, transactionId, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        // A missing "ack" key counts as false, so an empty bundle fails with code 4.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new zzt(4, "Invalid response to one way request", null));
        }
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
