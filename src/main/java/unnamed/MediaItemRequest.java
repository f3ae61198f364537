/*
 * Holds a request's URI, media3 Format and MIME type in final fields assigned once by the
 * constructor, with no null checks.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.Format;

public final class MediaItemRequest {
    public final Uri uri;
    public final Format format;
    public final String mimeType;

    public MediaItemRequest(Uri uri, Format format, String mimeType) {
        super();
        this.uri = uri;
        this.format = format;
        this.mimeType = mimeType;
    }
}
