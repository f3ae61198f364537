/*
 * Base class that implements DeviceInfo by forwarding each method to another DeviceInfo given at
 * construction, returning its results unchanged. Subclasses can change behaviour only through the
 * non-final methods: sensor rotation, zoom and camera state, camera id, rotation degrees, ZSL and
 * reprocessing support, and getImplementation. The final methods always reach the wrapped object.
 * No state besides the wrapped reference is kept, so capture callbacks and config set here are
 * applied to the delegate itself.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import androidx.camera.core.impl.Timebase;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingCameraInfo implements DeviceInfo {
    /**
     * The wrapped camera info; assigned once in the constructor and never null-checked, so a null
     * argument fails on the first forwarded call.
     */
    public final DeviceInfo delegate;

    public ForwardingCameraInfo(DeviceInfo deviceInfo) {
        delegate = deviceInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set getSupportedFeatures() {
        return delegate.getSupportedFeatures();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSensorRotation() {
        return delegate.getSensorRotation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set getSupportedSizes() {
        return delegate.getSupportedSizes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final LiveData getTorchState() {
        return delegate.getTorchState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getImplementationType() {
        return delegate.getImplementationType();
    }


    @Override
    public final Timebase getTimebase() {
        return delegate.getTimebase();
    }

    @Override
    public final List getOutputSizes() {
        return delegate.getOutputSizes();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final VideoCapabilities getVideoCapabilities() {
        return delegate.getVideoCapabilities();
    }

    @Override
    public boolean isZslSupported() {
        return delegate.isZslSupported();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LiveData getZoomState() {
        return delegate.getZoomState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getCameraCharacteristics() {
        return delegate.getCameraCharacteristics();
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public LiveData getCameraState() {
        return delegate.getCameraState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Rect getSensorRect() {
        return delegate.getSensorRect();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set getSupportedFrameRateRanges() {
        return delegate.getSupportedFrameRateRanges();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addSessionCaptureCallback(Executor executor, CameraCaptureListener captureCallback) {
        delegate.addSessionCaptureCallback(executor, captureCallback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeSessionCaptureCallback(SessionCaptureCallback captureCallback) {
        delegate.removeSessionCaptureCallback(captureCallback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CameraCharacteristicsCompat getCharacteristicsCompat() {
        return delegate.getCharacteristicsCompat();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCameraId() {
        return delegate.getCameraId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List getSupportedResolutions(int format) {
        // format is passed as given, and the list comes back from the delegate as is.
        return delegate.getSupportedResolutions(format);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRotationDegrees(int relativeRotation) {
        // relativeRotation is passed unchanged; any conversion to degrees is done by the delegate
        // or by an overriding subclass.
        return delegate.getRotationDegrees(relativeRotation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceInfo getImplementation() {
        // Returns whatever the wrapped object reports, so unwrapping passes through this layer
        // unless a subclass overrides it.
        return delegate.getImplementation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setConfig(LoaderRegistry config) {
        // The config is stored on the delegate; this wrapper keeps no copy.
        delegate.setConfig(config);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isReprocessingSupported() {
        return delegate.isReprocessingSupported();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getLensFacing() {
        return delegate.getLensFacing();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List getSizesForFrameRate(Range range) {
        return delegate.getSizesForFrameRate(range);
    }
}
