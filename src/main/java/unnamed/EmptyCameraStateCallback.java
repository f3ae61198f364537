/*
 * Camera device state callback whose four overrides are all empty, so it can be passed wherever a
 * StateCallback is required and camera events are ignored.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class EmptyCameraStateCallback extends CameraDevice.StateCallback {
    @Override
    public final void onOpened(CameraDevice device) {
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
    }

    @Override
    public final void onError(CameraDevice device, int i) {
    }

    @Override
    public final void onClosed(CameraDevice device) {
    }
}
