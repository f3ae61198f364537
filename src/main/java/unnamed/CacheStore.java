/*
 * Interface for writing data keyed by a Digestible into a cache and locating its file.
 */
package unnamed;

import java.io.File;

public interface CacheStore {
    void write(Digestible key, SizeSource sizeSource);

    File getCacheFile(Digestible key);
}
