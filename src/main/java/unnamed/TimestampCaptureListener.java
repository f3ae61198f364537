/*
 * Capture-result check that completes the future with null once FocusUtils.hasReachedTimestamp
 * says a result has reached the stored timestamp.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TimestampCaptureListener implements AutoFocusListener {
    public CallbackToFutureAdapter.Completer completer;
    public long timestamp;

    @Override
    public final boolean matches(TotalCaptureResult result) {
        long timestamp = this.timestamp;
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (FocusUtils.hasReachedTimestamp(result, timestamp)) {
            completer.set(null);
            // true reports the match; earlier results return false and leave the future pending.
            return true;
        }
        return false;
    }
}
