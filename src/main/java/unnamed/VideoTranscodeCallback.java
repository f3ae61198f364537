package unnamed;

import com.melronix.core.entities.IAttachment;

import java.io.File;

/**
 * Where a video of the media upload queue goes once transcoding ends (TranscodeResultListener):
 * the ready file is uploaded as a video; on a failure the queue skips the item and goes on, as it
 * does when the temp copy cannot be made.
 */
public final class VideoTranscodeCallback {
    public MediaUploadQueue queue;

    public final void onVideoReady(File file) {
        queue.startUpload(file, IAttachment.AttachmentType.VIDEO);
    }

    public final void onVideoFailed() {
        MediaUploadQueue mediaUploadQueue = queue;
        mediaUploadQueue.index++;
        mediaUploadQueue.uploadNext();
    }
}
