/*
 * Holds the platform MimeTypeMap singleton and a fixed map from the extensions heif and heic to
 * their image MIME types.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import com.facebook.common.internal.ImmutableMap;

import java.util.Map;

public abstract class HeifMimeTypes {
    public static final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

    public static final Map<String, String> mimeByExtension;

    static {
        ImmutableMap.of("image/heif", "heif", "image/heic", "heic");
        // Keys are lowercase with no leading dot, so Heic or .heic find no entry.
        mimeByExtension = ImmutableMap.of(
                "heif", "image/heif",
                "heic", "image/heic"
        );
    }
}
