package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

public interface CameraZoomController {
    void onCaptureResult(TotalCaptureResult result);

    /**
     * The completer is handed over with the request so the caller can be notified of the zoom
     * result.
     */
    void applyZoom(float zoomRatio, androidx.concurrent.futures.b completer);

    Rect getCropRegion();

    float getMaxZoom();

    float getZoom();

    void applyOptions(StreamSharingConfig streamSharing);

    void reset();
}
