/*
 * Callback contract for the stages of handling a camera image: start, saved, error and closed,
 * each receiving an androidx.camera.core.f.
 */
package unnamed;

public interface CameraImageListener {

    void onImageStart(androidx.camera.core.f imageProxy);

    void onImageSaved(androidx.camera.core.f imageProxy);

    void onImageError(androidx.camera.core.f imageProxy);

    void onImageClosed(androidx.camera.core.f image);
}
