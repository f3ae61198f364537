package unnamed;

import android.net.Uri;

public final class MediaItemRequest {
    public final Uri uri;
    public final androidx.media3.common.b format;
    public final String mimeType;

    /**
     * Immutable holder; all three values are stored as given, with no null checks.
     */
    public MediaItemRequest(Uri uri, androidx.media3.common.b format, String mimeType) {
        super();
        this.uri = uri;
        this.format = format;
        this.mimeType = mimeType;
    }
}
