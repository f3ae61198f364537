/*
 * Clears a camera's attachment state in a fixed order: it sends a clear event, empties the quality
 * items, stops the camera, marks it not recording and releases it.
 */
package unnamed;

import com.melronix.media.data.framework.CameraFramework;
import com.melronix.media.data.repository.CameraRepositoryImp;

import kotlin.collections.EmptyList;

public final class AttachmentCleaner {
    public CameraRepositoryImp repository;

    public void clearAttachments() {
        // Throws ClassCastException if the held camera is not a CameraFramework; repository must
        // be set first.
        CameraFramework camera = (CameraFramework)repository.cameraHolder.camera;
        camera.send(MediaEvents.CLEAR);
        QualityHolder holder = camera.qualityHolder;
        EmptyList emptyList = EmptyList.INSTANCE;
        holder.items = emptyList;
        camera.stop();
        camera.recording = false;
        camera.release();
    }
}
