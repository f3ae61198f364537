/*
 * Exposes a MediaFormat, a MIME type string and a camera Timebase to callers.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;

public interface MediaConfig {
    MediaFormat getMediaFormat();
    String getMimeType();
    Timebase getTimebase();
}
