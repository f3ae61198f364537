/*
 * Caches a file's last-modified time. A negative lastModifiedCache means the time has not been
 * read yet, so only the first call asks file.file.
 */
package unnamed;

public final class FileTimestamp {
    public long lastModifiedCache;
    public long cachedValue;
    public FileRef file;
    public String path;

    public final long getLastModified() {
        if (lastModifiedCache < 0) {
            // File.lastModified returns 0 for a missing file, which is not negative, so that 0
            // also stays cached.
            lastModifiedCache = file.file.lastModified();
        }
        return lastModifiedCache;
    }
}
