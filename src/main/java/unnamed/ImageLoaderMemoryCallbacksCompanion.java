package unnamed;

/**
 * Companion of ImageLoaderMemoryCallbacks; it holds no state.
 */
public final class ImageLoaderMemoryCallbacksCompanion {
    public static final ImageLoaderMemoryCallbacksCompanion INSTANCE = new ImageLoaderMemoryCallbacksCompanion();
}
