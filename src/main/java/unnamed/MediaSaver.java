/*
 * Copies one local media file into the shared MediaStore collection, images under Pictures and
 * videos under Movies, keeping its name and taking its MIME type from the extension. execute only
 * queues save on the disk executor and returns. save checks the file, inserts a gallery row,
 * streams the bytes into it, and removes the row again if the copy cannot finish. Every failure
 * ends as a log line, never as an exception to the caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Saves a decrypted media file into the shared gallery (MediaStore Pictures for IMAGE_TYPE, Movies
 * for VIDEO_TYPE) under the file's own name, off the main thread on the disk executor. Used by the
 * auto-save of received photos (AssetLoadHandler, once per asset id).
 */
public final class MediaSaver {
    /**
     * Only VIDEO_TYPE is tested, so any other mediaType value is saved as an image.
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;

    public final Context context;
    public final String filePath;
    public final IAppExecutors executors;
    public final int mediaType;

    public MediaSaver(Context context, String filePath, IAppExecutors executors, int mediaType) {
        // Only the application context is kept, because save runs later on another thread.
        this.context = context.getApplicationContext();
        this.filePath = filePath;
        this.executors = executors;
        this.mediaType = mediaType;
    }

    public final void execute() {
        executors.diskIO().execute(this::save);
    }

    private void save() {
        File file = new File(filePath);
        if (!file.exists()) {
            Logger.error("MediaSaver", "File to save does not exist: %s", filePath);
            return;
        }
        boolean video = mediaType == VIDEO_TYPE;
        String name = file.getName();
        // For example, clip.MP4 gives the extension mp4 after lowercasing. A name without a dot,
        // or with an extension MimeTypeMap does not know, falls back to video/mp4 or image/jpeg
        // according to mediaType.
        int dot = name.lastIndexOf('.');
        String mimeType = dot >= 0
                ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT)) : null;
        if (mimeType == null) {
            mimeType = video ? "video/mp4" : "image/jpeg";
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri item = resolver.insert(collection, values);
            if (item == null) {
                Logger.error("MediaSaver", "Gallery entry could not be created for %s", name);
                return;
            }
            try (InputStream input = new FileInputStream(file); OutputStream output = resolver.openOutputStream(item)) {
                // The row exists but cannot be written, so it is deleted to leave no empty entry
                // in the gallery.
                if (output == null) {
                    resolver.delete(item, null, null);
                    return;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // The partly written row is removed before the exception goes on to the outer
                // catch, which logs it.
                resolver.delete(item, null, null);
                throw e;
            }
        } catch (Exception e) {
            Logger.error("MediaSaver", "Saving %s to the gallery failed: %s", name, String.valueOf(e.getMessage()));
        }
    }
}
