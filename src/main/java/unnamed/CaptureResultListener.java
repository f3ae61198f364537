/*
 * Forwards each camera capture result to its owner's zoom controller and always returns false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultListener implements AutoFocusListener {
    public ZoomControl owner;

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        ((CameraZoomController) owner.zoomCallback).onCaptureResult(result);
        return false;
    }
}
