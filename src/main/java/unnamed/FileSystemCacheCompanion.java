package unnamed;

/**
 * Companion of FileSystemCache; it holds no state.
 */
public final class FileSystemCacheCompanion {
    public static final FileSystemCacheCompanion INSTANCE = new FileSystemCacheCompanion();
}
