package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class TimestampCaptureListener implements AutoFocusListener {
    public androidx.concurrent.futures.b completer;
    public long timestamp;

    /**
     * Completes the completer with null and reports a match once the capture result has reached
     * the stored timestamp; otherwise it waits.
     */
    @Override
    public final boolean matches(TotalCaptureResult result) {
        long timestamp = this.timestamp;
        androidx.concurrent.futures.b completer = this.completer;
        if (FocusUtils.hasReachedTimestamp(result, timestamp)) {
            completer.b(null);
            return true;
        }
        return false;
    }
}
