/*
 * Pairs a readiness check with access to an android.media.Image.
 */
package unnamed;

import android.media.Image;

public interface ImageSource {
    boolean isReady();

    Image get();
}
