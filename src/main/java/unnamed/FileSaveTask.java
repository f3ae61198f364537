package unnamed;

import android.media.MediaMetadataRetriever;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One save of a decrypted photo or video into the shared gallery: DispatchTask case 13 does the
 * MediaStore copy on the disk executor and reports the outcome through this task's listener on the
 * main thread (SaveCompleteRunnable). photoTarget/videoTarget are the media kinds a save is asked for.
 */
public final class FileSaveTask {
    public static final String LOG_TAG = "FileSaveTask";
    public static final String photoTarget = GalleryMediaType.IMAGE;
    public static final String videoTarget = GalleryMediaType.VIDEO;

    /** Told on the main thread whether the save worked; without one, nothing is reported. */
    public Listener listener;
    public IAppExecutors appExecutors;

    public interface Listener {
        void onSaved();

        void onSaveFailed();
    }

    /** Reports a failed save on the main thread, only when a listener is set. */
    public final void notifyFailed() {
        if (this.listener != null) {
            SaveCompleteRunnable failed = new SaveCompleteRunnable(0);
            failed.first = this;
            this.appExecutors.mainThread().execute(failed);
        }
    }

    /**
     * The MIME type the media file declares in its own metadata (decrypted files carry no extension),
     * or null when it has none or cannot be read.
     */
    public static String mimeTypeFromPath(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } catch (RuntimeException e) {
            Logger.error(LOG_TAG, "Cannot read the media type of %s: %s", path, e.getMessage());
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
        }
    }

    /** Copies the whole input into the output; both stay open for the caller to close. */
    public static void copyStream(FileInputStream input, FileOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
    }
}
