/*
 * Copies a file's bytes into the shared Downloads collection through MediaStore, and reports
 * outcomes to a chat screen as snackbars. saveToDownloads inserts a Downloads row with display
 * name, MIME type, timestamps and relative path. It then opens an output stream on the returned
 * URI and copies the input channel into it in 64 KiB chunks. notifySuccess and notifyFailure each
 * post a snackbar runnable on the main-thread executor when a callback is set. Neither is called
 * by saveToDownloads, so the caller decides which one follows a save.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.melronix.core.IAppExecutors;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.ChatFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executor;

public final class DownloadSaver {
    public static final DownloadSaverCompanion Companion = new DownloadSaverCompanion();

    /**
     * Source of the ContentResolver that saveToDownloads uses for the insert and for opening the
     * output stream.
     */
    public BaseActivity context;

    public File file;

    /**
     * Written to the _display_name column of the new Downloads entry.
     */
    public String displayName;

    /**
     * Supplies the main-thread executor that both notify methods post their runnables to.
     */
    public IAppExecutors executors;

    /**
     * When null, notifySuccess and notifyFailure return without posting anything.
     */
    public ChatFragment callback;

    /**
     * Nothing happens without a callback. Otherwise a snackbar runnable of kind 0 ("file saved to
     * downloads") is posted.
     */
    public final void notifySuccess() {
        // The field is read once, so the null check and the runnable use the same reference even
        // if the field is reassigned meanwhile.
        ChatFragment callback = this.callback;

        if (callback != null) {
            Executor executor = executors.mainThread();
            SnackbarRunnable runnable = new SnackbarRunnable(0);
            runnable.holder = callback;
            // The fence orders the holder write before the runnable is handed to the executor, so
            // the main thread sees the callback already set.
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        }
    }

    /**
     * Nothing happens without a callback. Otherwise a snackbar runnable of kind 1 (generic error)
     * is posted.
     */
    public final void notifyFailure() {
        ChatFragment callback = this.callback;

        if (callback != null) {
            Executor executor = executors.mainThread();
            SnackbarRunnable runnable = new SnackbarRunnable(1);
            runnable.holder = callback;
            VarHandle.storeStoreFence();
            executor.execute(runnable);
        }
    }

    public final void saveToDownloads(FileInputStream tmpFile, String mimeType) throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", this.displayName);
        contentValues.put("mime_type", mimeType);
        // MediaStore date columns hold seconds, so milliseconds are divided by 1000; for example
        // 12,345 ms becomes 12. Each line reads the clock on its own, so the two values can differ
        // by one.
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000L));
        contentValues.put("date_modified", Long.valueOf(System.currentTimeMillis() / 1000L));
        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);

        // The row is created first, and the bytes are written afterwards through the URI the
        // resolver returns. A null URI means no row was created.
        Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

        if (uri != null) {
            OutputStream outputStream = contentResolver.openOutputStream(uri);

            if (outputStream != null) {
                try {
                    DownloadSaverCompanion companion = Companion;
                    // The cast expects a FileOutputStream from the resolver; any other stream type
                    // throws ClassCastException here, inside the try, so the finally still closes
                    // it.
                    FileOutputStream fileOutputStream = (FileOutputStream) outputStream;
                    companion.getClass();

                    FileChannel inputChannel = tmpFile.getChannel();
                    FileChannel outputChannel = fileOutputStream.getChannel();

                    try {
                        // One 64 KiB direct buffer is reused for every chunk: fill, flip, drain,
                        // clear.
                        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(65536);

                        while (inputChannel.read(byteBuffer) != -1) {
                            ((Buffer) byteBuffer).flip();

                            // A single write may take only part of the buffer, so writing repeats
                            // until it is drained before the buffer is cleared for the next read.
                            while (byteBuffer.hasRemaining()) {
                                outputChannel.write(byteBuffer);
                            }

                            ((Buffer) byteBuffer).clear();
                        }
                    } catch (Throwable error) {
                        // On any error, both channels are closed before the same throwable is
                        // rethrown, so the outer finally only has to close the stream.
                        if (inputChannel != null) {
                            inputChannel.close();
                        }
                        if (outputChannel != null) {
                            outputChannel.close();
                        }

                        throw error;
                    }

                    inputChannel.close();

                    if (outputChannel != null) {
                        outputChannel.close();
                    }
                } finally {
                    // Runs whether the copy finished or threw, so the resolver's stream is closed
                    // on every path through the try.
                    outputStream.close();
                }

                Logger.debug("bj4", "File saved successfully using MediaStore: " + uri);
                return;
            }
            // Reached when the resolver returns no stream for the newly inserted entry.
            ThrowHelper.throwIoUnchecked("Failed to open output stream");
            return;
        }
        // Reached when insert returns a null URI.
        ThrowHelper.throwIoUnchecked("Failed to create MediaStore entry");
    }
}
