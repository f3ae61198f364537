/*
 * Contract for a camera zoom control: callers set a zoom ratio, read the current and maximum zoom
 * and the crop region, feed capture results in, apply stream-sharing options and reset it.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface CameraZoomController {
    void onCaptureResult(TotalCaptureResult result);

    /**
     * The completer belongs to a CallbackToFutureAdapter future, so the implementation can resolve
     * the caller's future whenever its zoom work ends.
     */
    void applyZoom(float zoomRatio, CallbackToFutureAdapter.Completer completer);

    Rect getCropRegion();

    float getMaxZoom();

    float getZoom();

    void applyOptions(StreamSharingConfig streamSharing);

    void reset();
}
