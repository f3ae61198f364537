/*
 * Receives a capture's outcome: a Pool on success, else the exception.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public interface ImageCaptureCallback {
    void onImageCaptured(Pool pool);

    void onError(ImageCaptureException imageCaptureException);
}
