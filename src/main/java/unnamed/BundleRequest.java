/*
 * Request that expects a reply: it finishes with the reply's nested "data" bundle, or with an
 * empty bundle when that key is absent.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends PendingRequest {
    public BundleRequest(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void onResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 != null) {
            finish(bundle2);
        } else {
            finish(Bundle.EMPTY);
        }
    }

    @Override
    public final boolean isOneWay() {
        // Returning false marks this request as one that waits for a response.
        return false;
    }
}
