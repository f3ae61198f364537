package unnamed;

/**
 * Holds pixel dimensions.
 */
public final class ImageInfo {
    public int width;
    public int height;
}
