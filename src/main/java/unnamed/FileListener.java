/*
 * Callback pair: one call hands over a ready File, and the other signals completion.
 */
package unnamed;

import java.io.File;

public interface FileListener {
    void onFileReady(File file);

    void onComplete();
}
