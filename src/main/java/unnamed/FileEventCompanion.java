package unnamed;

/**
 * Companion of FileEventDispatcher; it holds no state.
 */
public final class FileEventCompanion {
    public static final FileEventCompanion INSTANCE = new FileEventCompanion();
}
