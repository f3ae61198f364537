/*
 * Passes each Status delivered to onResult directly to the result holder given at construction,
 * with null passed to the parent constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallback {
    public final StatusResultHolder completionSource;

    public StatusResultCallback(StatusResultHolder holder) {
        super(null);
        this.completionSource = holder;
    }

    @Override
    public final void onResult(Status status) {
        this.completionSource.setResult(status);
    }
}
