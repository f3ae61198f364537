package unnamed;

/**
 * Holds pixel dimensions together with render options.
 */
public final class ImageInfo {
    public int width;
    public int height;
    public RenderOptions options;
}
