package unnamed;

/**
 * Companion of SingleBitmapCache; it holds no state.
 */
public final class SingleBitmapCacheCompanion {
    public static final SingleBitmapCacheCompanion INSTANCE = new SingleBitmapCacheCompanion();
}
