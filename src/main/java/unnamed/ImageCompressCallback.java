package unnamed;

import com.melronix.core.entities.IAttachment;

import java.io.File;

/**
 * Where an image of the media upload queue goes once it has been scaled (through CallbackAdapter
 * kind 2): the scaled file is uploaded as a photo; on a failure the queue skips the item and goes
 * on.
 */
public final class ImageCompressCallback {
    public MediaUploadQueue queue;

    public final void onImageReady(File file) {
        queue.startUpload(file, IAttachment.AttachmentType.PHOTO);
    }

    public final void onImageFailed() {
        MediaUploadQueue mediaUploadQueue = queue;
        mediaUploadQueue.index++;
        mediaUploadQueue.uploadNext();
    }
}
