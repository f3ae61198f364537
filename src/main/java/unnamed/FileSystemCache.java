/*
 * Holds an okio FileSystem and a cache object, plus one shared companion instance.
 */
package unnamed;

import okio.FileSystem;

public final class FileSystemCache implements CacheProvider {
    public static final FileSystemCacheCompanion Companion = new FileSystemCacheCompanion();
    public FileSystem fileSystem;
    public coil.disk.a cache;
}
