/*
 * Copies content addressed by files or content URIs into local files, and answers name and
 * MIME-type questions about them. The static helpers copy a URI's stream into a temp file, placed
 * in the external "caches" files dir when storage is mounted and in the cache dir otherwise.
 * saveFile copies a URI into a named file under a directory, creating the directory if needed, and
 * opens virtual documents through a typed asset descriptor. copy and createTempFile throw
 * IOException. The URI copy helpers and saveFile report failure as null or false.
 */
package com.melronix.twandroid;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.melronix.core.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileHelper {

    private static final String TAG = "FileHelper";

    public FileHelper() {

    }

    private static File createTempFile(File dir) throws IOException {
        // The current time in milliseconds is the prefix, and File.createTempFile adds a unique
        // part and a ".tmp" suffix, so files made in the same millisecond still differ.
        return File.createTempFile(String.valueOf(System.currentTimeMillis()), null, dir);
    }

    public static void copy(File src, File dst) throws IOException {
        // dst is created or truncated, and both streams close even when a read or write throws.
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    public static File createTempFile(Context context) throws IOException {

        // When external storage is not mounted, temp files go to the internal cache dir.
        if (!hasExternalStorage()) {
            return createTempFile(context.getCacheDir());
        } else {
            return createTempFile(context.getExternalFilesDir("caches"));
        }
    }

    private boolean isVirtualFile(final Context context, final Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return false;
        }
        // Asks the provider for the document flags column only.
        final Cursor cursor =
                context.getContentResolver().query(
                        uri,
                        new String[] {
                                DocumentsContract.Document.COLUMN_FLAGS
                        },
                        null,
                        null,
                        null);
        int flags = 0;
        if (cursor.moveToFirst()) {
            flags = cursor.getInt(0);
        }
        cursor.close();
        // Virtual documents have no raw bytes, so they must be opened as a converted type.
        return (flags & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
    }

    private InputStream getInputStreamForVirtualFile(final Context context, final Uri uri,
                                                     final String mimeTypeFilter)
            throws IOException {

        final ContentResolver contentResolver = context.getContentResolver();
        // Asks which MIME types the provider can supply for this document under the filter; if
        // none are offered, FileNotFoundException is thrown.
        final String[] mimeTypes =
                contentResolver.getStreamTypes(uri, mimeTypeFilter);
        if (mimeTypes == null
                || mimeTypes.length < 1) {
            throw new FileNotFoundException();
        }

        // Opens the document as the first offered type.
        final AssetFileDescriptor fd =
                contentResolver.openTypedAssetFileDescriptor(
                        uri, mimeTypes[0], null);

        return fd.createInputStream();
    }

    public static File getImageUrlWithAuthority(Context context, Uri uri) {
        InputStream inputStream = null;
        OutputStream tempOutputStream = null;
        int read;
        // URIs without an authority are not copied, and the method returns null for them.
        if (uri.getAuthority() != null) {
            try {
                // Copies the whole stream into a fresh temp file; on any exception the error is
                // logged and null is returned, and the finally block closes both streams.
                inputStream = context.getContentResolver().openInputStream(uri);
                File tmpFile = FileHelper.createTempFile(context);
                tempOutputStream = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[1024];
                while ((read = inputStream.read(buffer)) != -1) {
                    tempOutputStream.write(buffer, 0, read);
                }

                return tmpFile;

            } catch (Exception e) {
                Logger.error(TAG, "Cannot get image with authority: %s",
                        String.valueOf(e.getMessage()));
            } finally {
                StreamCloser.close(inputStream);
                StreamCloser.close(tempOutputStream);
            }
        }
        return null;
    }

    /**
     * Same copy as getImageUrlWithAuthority, except that a failure prints a stack trace instead of
     * logging.
     */
    public static File getFileFromUri(Context context, Uri filePath) {
        InputStream inputStream = null;
        OutputStream tempOutputStream = null;
        int read;
        if (filePath.getAuthority() != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(filePath);
                File tmpFile = FileHelper.createTempFile(context);
                tempOutputStream = new FileOutputStream(tmpFile);
                byte[] buffer = new byte[1024];
                while ((read = inputStream.read(buffer)) != -1) {
                    tempOutputStream.write(buffer, 0, read);
                }

                return tmpFile;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamCloser.close(inputStream);
                StreamCloser.close(tempOutputStream);
            }
        }
        return null;
    }

    public boolean saveFile(
        final Context context,
        final String url,
        final Uri uri,
        final String directory,
        final String fileName) {

        boolean error = false;
        OutputStream output = null;
        InputStream input = null;

        try {
            // Virtual documents are opened with the MIME type guessed from url as the filter;
            // other URIs are opened as plain streams.
            if (isVirtualFile(context, uri)) {
                input = getInputStreamForVirtualFile(context,
                        uri,
                        getMimeType(url));
            } else {
                input = context.getContentResolver().openInputStream(uri);
            }

            File folder = new File(directory);

            // Ensures that directory exists as a directory, either by creating it or by replacing
            // a plain file at that path.
            boolean success = success(folder);

            if (success) {
                String fullPath = directory + File.separator + fileName;
                InputStream inputStream = new BufferedInputStream(input);
                // The target is directory + separator + fileName; an existing file there is
                // overwritten.
                output = new BufferedOutputStream(new FileOutputStream(fullPath));

                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            } else {
                error = true;
            }
        } catch (final Exception e) {
            error = true;
            Logger.error(TAG, "Cannot save file: %s", String.valueOf(e.getMessage()));
        } finally {
            StreamCloser.close(input);
            // close output
            try {
                // The output is flushed before closing so the buffered tail reaches the file;
                // a failure at this point makes the save count as failed.
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (Exception e) {
                error = true;
                Logger.error(TAG, "Cannot save file: %s", String.valueOf(e.getMessage()));
            }
        }

        // True only when the folder was ready, the copy finished and the output was flushed and
        // closed without exception.
        return !error;
    }

    /**
     * Missing paths get mkdirs and a non-directory at the path is replaced. The result is true
     * when that step succeeds or the directory already existed.
     */
    private static boolean success(File folder) {
        boolean success = false;
        if (!folder.exists()) {
            success = folder.mkdirs();
        } else if (!folder.isDirectory()) {
            success = replaceFileWithDir(folder.getPath());
        } else {
            success = true;
        }
        return success;
    }

    private static boolean hasExternalStorage() {
        String state = Environment.getExternalStorageState();

        // Only MEDIA_MOUNTED counts, so a read-only mount falls back to internal storage.
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public String getFileNameFromUri(Context context, Uri uri) {
        String fileName = null;
        if (uri != null) {
            // Content URIs are asked for their DISPLAY_NAME column; a null uri makes the method
            // return null.
            if ("content".equals(uri.getScheme())) {
                try(Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(
                                OpenableColumns.DISPLAY_NAME);
                        if (columnIndex >= 0) {
                            fileName = cursor.getString(columnIndex);
                        }
                    }
                }
            }
            // If not found or not a content uri
            // Try to get file name manually
            if (fileName == null) {
                // Falls back to the last path segment, so "/storage/docs/report.pdf" gives
                // "report.pdf"; a path without '/' is kept whole.
                fileName = uri.getPath();
                int cut = fileName.lastIndexOf('/');
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                }
            }
        }
        return fileName;
    }

    public String getMimeType(final String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return null;
        }
        // When the platform helper finds no extension, the text after the last dot is tried
        // instead.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        if (extension == null || extension.isEmpty()) {
            final int dotIndex = fileUrl.lastIndexOf('.');
            final int slashIndex = fileUrl.lastIndexOf('/');
            // The dot must come after the last slash but not directly after it: "a/b.png" gives
            // "png", while "a/.hidden" and "a.b/c" give none.
            if (dotIndex > slashIndex + 1) {
                extension = fileUrl.substring(dotIndex + 1);
            } else {
                extension = "";
            }
        }
        if (extension.isEmpty()) {
            return null;
        }
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Lowercasing with Locale.ROOT makes "PNG" and "png" map the same on every device locale;
        // an unknown extension gives null.
        return mime.getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    private static boolean replaceFileWithDir(final String path) {
        File file = new File(path);
        // If a file already occupies the path, it is deleted first and a directory is created in
        // its place; the result is false if the delete or mkdirs fails.
        if (!file.exists()) {
            return file.mkdirs();
        } else if (file.delete()) {
            file = new File(path);
            return file.mkdirs();
        } else {
            return false;
        }
    }

    public boolean writeTextFile (File destination, String text)
    {
        boolean success = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destination);
            // getBytes uses the platform default charset; any existing content is replaced, and an
            // IOException makes the method return false.
            fos.write(text.getBytes());
        } catch (IOException e) {
            success = false;
            Logger.error(TAG, "writeTextFile exception %s", String.valueOf(e.getMessage()));
        } finally {
            StreamCloser.close(fos);
        }
        return success;
    }
}
