package unnamed;

import android.webkit.MimeTypeMap;

/**
 * Companion of DownloadSaver.
 */
public final class DownloadSaverCompanion {

    /**
     * The MIME type for the file name's extension, or application/octet-stream when the name has
     * no known extension.
     */
    public static String resolveMimeType(DownloadSaverCompanion companion, String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && dot < fileName.length() - 1) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
            if (mimeType != null) {
                return mimeType;
            }
        }
        return "application/octet-stream";
    }
}
