/*
 * Rejects every camera capture result: accept returns false whatever it is given, null included.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class NoOpCaptureResultFilter implements AutoFocusListener {
    @Override
    public final boolean accept(TotalCaptureResult result) {
        return false;
    }
}
