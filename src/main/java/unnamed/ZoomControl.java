/*
 * Builds a zoom controller for a camera from its characteristics and publishes zoom values to
 * observers. createZoomState picks a ratio-based controller when the camera reports a zoom ratio
 * range, recording whether the zoom settings override is available, and otherwise returns a
 * LoaderRegistry constructed with 16. post delivers a value through the LiveData held in
 * zoomStateData, choosing the call by whether the caller is on the main thread.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.util.Range;

import java.lang.invoke.VarHandle;
import androidx.lifecycle.MutableLiveData;

public final class ZoomControl {
    public static CameraZoomController createZoomState(CameraCharacteristicsSource camera) {
        Range range = null;
        // An AssertionError from the characteristic lookup is logged and treated like a missing
        // range, which selects the fallback controller below.
        try {
            range = (Range) camera.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        } catch (AssertionError e) {
            ChatUtils.warn("ZoomControl",
                    "AssertionError, fail to get camera characteristic.", e);
        }
        // No zoom ratio range leads to the fallback controller, with empty current and pending
        // entries and the camera attached.
        if (range == null) {
            LoaderRegistry params = new LoaderRegistry(16);
            params.current = null;
            params.pending = null;
            params.camera = camera;
            // The fence orders the field writes above before the returned object can be published
            // to another thread.
            VarHandle.storeStoreFence();
            return params;
        } else {
            boolean extraSupported = false;
            ZoomRatioImpl params = new ZoomRatioImpl();
            // Both ratios start at 1.0, and overrideSupported stays false until the override list
            // has been scanned.
            params.currentRatio = 1.0f;
            params.targetRatio = 1.0f;
            params.overrideSupported = false;
            params.camera = camera;
            params.zoomRange =
                    (Range) camera.get(
                            CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            MultiTypeHolder camCharacs = camera.characteristics;
            int[] availableExtraSettings =
                    (int[])
                            ((CameraCharacteristics) camCharacs.target)
                                    .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
            int extraSetting;
            // A null or empty override list leaves overrideSupported false.
            if (availableExtraSettings != null
                    && availableExtraSettings.length != 0) {
                int[] settings = availableExtraSettings;
                int count = availableExtraSettings.length;

                for (int index = 0; index < count; ++index) {
                    extraSetting = settings[index];
                    // 1 is the value of CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM; the scan
                    // stops at its first occurrence.
                    if (extraSetting == 1) {
                        extraSupported = true;
                        break;
                    }
                }
            }

            params.overrideSupported = extraSupported;
            // Same publication ordering as the fallback branch, applied after overrideSupported
            // has been set.
            VarHandle.storeStoreFence();
            return params;
        }
    }

    /**
     * Stored as Object; post casts zoomStateData to MutableLiveData, so it must hold one before
     * post is called.
     */
    public boolean active;
    public Object zoomableRange;
    public Object supportedExtraSettings;
    public Object settingsOverrider;
    public Object zoomStateData;
    public Object zoomImpl;

    public void post(ZoomValue command) {
        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        MutableLiveData dispatcher = (MutableLiveData) this.zoomStateData;
        // LiveData allows setValue only on the main thread, where the value is delivered at once.
        // Other threads use postValue, which hands the value to the main thread later, and several
        // posts made before it runs deliver only the last one.
        if (currentLooper == mainLooper) {
            dispatcher.setValue(command);
        } else {
            dispatcher.postValue(command);
        }
    }
}
