/*
 * Handles the outcome of a camera switch: on success it records the active camera and runs a
 * follow-up action, and on failure it logs an exception and forwards it.
 */
package unnamed;

import android.util.Log;

import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchListener implements CameraVideoCapturer.CameraSwitchHandler {
    public SwitchDoneAction onSuccessAction;
    public PromiseResolver errorConsumer;
    public VideoCapturerHolder session;


    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        // This is set before the success action runs, so anything that action reads from the
        // holder already reflects the new camera.
        this.session.isFrontCamera = isFrontCamera;
        this.onSuccessAction.run();
    }
    @Override
    public void onCameraSwitchError(String str) {
        Exception exception = new Exception(StringFormat.concat("Error switching camera: ", str));
        Log.e("r51", "OnCameraSwitchError", exception);
        this.errorConsumer.accept(exception);
    }


}
