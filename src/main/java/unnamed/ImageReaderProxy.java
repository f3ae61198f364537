/*
 * Interface over an image source exposing its size, format, image capacity and Surface, plus image
 * acquisition and an availability listener run on a caller-given Executor.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Source of image frames that are written to a surface.
 */
public interface ImageReaderProxy {

    void close();

    void clearOnImageAvailableListener();

    int getHeight();

    Surface getSurface();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    ImageProxy acquireNextImage();

    ImageProxy acquireLatestImage();

    /**
     * The listener type is CameraX's own ImageReaderProxy.OnImageAvailableListener, not one
     * declared here.
     */
    void setOnImageAvailableListener(androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener, Executor executor);
}
