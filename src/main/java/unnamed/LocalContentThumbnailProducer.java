/*
 * Serves thumbnails for images in the MediaStore external or internal image collections, for
 * requests that carry resize options. getEncodedImage looks up the image's id and file path, and
 * fetchMiniThumbnail picks the smaller stored thumbnail kind that suffices and reads it through
 * readEncodedImage. The result's rotation comes from the original file's EXIF orientation. Other
 * URIs, missing resize options, an empty cursor or a size beyond the 512×384 mini thumbnail give
 * null. contentResolver is not a constructor argument and must be assigned before use.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Thumbnail producer for local content URIs.
 */
public final class LocalContentThumbnailProducer extends LocalFetchProducer implements ThumbnailProducer {

    /**
     * The id locates the image's thumbnail, and the DATA path feeds the EXIF read.
     */
    public static final String[] PROJECTION = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
    public static final String[] DATA_COLUMN = { MediaStore.Images.ImageColumns.DATA };
    /**
     * Pixel sizes of the two thumbnail kinds: 512×384 for mini and 96×96 for micro. Requests are
     * checked against these sizes.
     */
    public static final Rect MINI_SIZE = new Rect(0, 0, 512, 384);
    public static final Rect MICRO_SIZE = new Rect(0, 0, 96, 96);
    public ContentResolver contentResolver;

    public LocalContentThumbnailProducer(
            Executor executor,
            GestureHandler gestureHandler) {
        super(executor, gestureHandler);
    }

    @Override
    public final boolean canResize(Executor2 resizeOptions) {
        Rect miniSize = MINI_SIZE;
        return SizeChecker.isSizeSufficient(miniSize.width(), miniSize.height(), resizeOptions);
    }

    @Override
    public final ImageMetadata getEncodedImage(ImageRequestData mediaVariations) throws IOException {
        Uri sourceUri = mediaVariations.sourceUri;
        Uri baseUri = UriUtil.BASE_URI;
        String uriString = sourceUri.toString();
        // Only URIs that start with the external or internal images content URI are handled.
        if (uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                || uriString.startsWith(MediaStore.Images.Media.INTERNAL_CONTENT_URI.toString())) {
            Executor2 resizeOptions = mediaVariations.resizeOptions;
            // Without resize options there is no size from which to pick a thumbnail kind, so null
            // is returned.
            if (resizeOptions != null) {
                Cursor cursor = this.contentResolver.query(sourceUri, PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        // Only the first row is read, and an empty cursor returns null. The
                        // finally block closes the cursor on every path, including exceptions.
                        if (cursor.moveToFirst()) {
                            long imageId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                            ImageMetadata result = fetchMiniThumbnail(resizeOptions, imageId);
                            if (result != null) {
                                int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                                // When the DATA column is absent, the thumbnail is returned with
                                // its rotation left untouched.
                                if (dataIndex >= 0) {
                                    String filePath = cursor.getString(dataIndex);
                                    int orientation = 0;
                                    if (filePath != null) {
                                        try {
                                            // An absent Orientation tag counts as 1, and
                                            // OrientationUtil turns the tag into the rotation
                                            // angle.
                                            orientation = OrientationUtil.rotationFromOrientation(new ExifInterface(filePath).getAttributeInt("Orientation", 1));
                                        }
                                        catch (IOException e) {
                                            // An unreadable file only logs at level 6, when that
                                            // level is loggable, and keeps rotation 0, so the
                                            // thumbnail is still returned.
                                            LoggerHolder.INSTANCE.getClass();
                                            if (LogUtil.isLoggable(6)) {
                                                LogUtil.log(6, LocalContentThumbnailProducer.class.getSimpleName(), "Unable to retrieve thumbnail rotation for " + filePath, e);
                                            }
                                            orientation = 0;
                                        }
                                    }
                                    result.rotationAngle = orientation;
                                }
                                return result;
                            }
                        }
                        return null;
                    }
                    finally {
                        cursor.close();
                    }
                }
            }
        }
        return null;
    }

    public final ImageMetadata fetchMiniThumbnail(
            Executor2 size,
            long photoId) throws IOException {
        Cursor cursor;
        String filePath;
        int kind;
        Rect microSize = MICRO_SIZE;
        // The smaller kind that suffices wins. Reading isSizeSufficient as fits-within, a 64×64
        // request passes the 96×96 check and uses MICRO_KIND. A 200×200 request fails that check
        // but passes 512×384 and uses MINI_KIND. Anything larger gets kind 0 and null.
        if (SizeChecker.isSizeSufficient(microSize.width(), microSize.height(), size)) {
            kind = MediaStore.Images.Thumbnails.MICRO_KIND;
        } else {
            Rect miniSize = MINI_SIZE;
            if (SizeChecker.isSizeSufficient(miniSize.width(), miniSize.height(), size)) {
                kind = MediaStore.Images.Thumbnails.MINI_KIND;
            } else {
                kind = 0;
            }
        }
        File file;
        if (kind == 0) {
            return null;
        }
        // Looks up the stored thumbnail row for this image id and kind, asking only for the DATA
        // column.
        cursor = MediaStore.Images.Thumbnails.queryMiniThumbnail(this.contentResolver, photoId, kind, DATA_COLUMN);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (columnIndex < 0) {
                return null;
            }
            filePath = cursor.getString(columnIndex);
            file = new File(filePath);
            // A thumbnail row whose file no longer exists yields null, before any stream is
            // opened.
            if (!file.exists()) {
                return null;
            }
            // The file length, cast to int, is passed as the encoded size along with a new stream
            // on the same path.
            return readEncodedImage(
                    new FileInputStream(filePath),
                    (int) new File(filePath).length());
        } finally {
            cursor.close();
        }
    }

    @Override
    public final String getProducerName() {
        // Name reported for this producer; it differs from the class name.
        return "LocalContentUriThumbnailFetchProducer";
    }
}
