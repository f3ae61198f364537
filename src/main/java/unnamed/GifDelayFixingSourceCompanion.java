package unnamed;

/**
 * Companion of GifDelayFixingSource; it holds no state.
 */
public final class GifDelayFixingSourceCompanion {
    public static final GifDelayFixingSourceCompanion INSTANCE = new GifDelayFixingSourceCompanion();
}
