package unnamed;

/**
 * Checks whether the dimensions of an image are large enough.
 */
public abstract class SizeChecker {

    /**
     * Minimum scaled width and height used when no minimum size is given.
     */
    private static final int DESIRED_SHORT_EDGE = 2048;

    /**
     * Checks whether the width and height, scaled by 4/3, meet the minimum size.
     *
     * @param width          - The width of the image in pixels.
     * @param height         - The height of the image in pixels.
     * @param minImageSizePx - The minimum size, width and height, that the image must have; when null,
     *                       {@link #DESIRED_SHORT_EDGE} is used for both
     * @return Whether the image size meets resolution requirements.
     */
    public static final boolean isSizeSufficient(int width, int height, Executor2 minImageSizePx) {
        // Both edges are scaled by 4/3 and truncated before comparing; for example a width of 1536
        // gives 2048 and passes the default, while 1535 gives 2046 and fails.
        if (minImageSizePx == null
                ? (int) (width * 1.3333334F) >= 2048.0F && (int) (height * 1.3333334F) >= DESIRED_SHORT_EDGE
                : (int) (width * 1.3333334F) >= minImageSizePx.width && (int) (height * 1.3333334F) >= minImageSizePx.height) {
            // Both scaled edges must meet the minimum; one short edge is enough to fail.
            return true;
        }
        return false;
    }

    /**
     * Checks whether the {@code metadata}'s dimensions, taking its rotation into account, meet the resolution
     * requirements.
     *
     * @param metadata       - The image metadata
     * @param minImageSizePx - The minimum size, width and height, that the image must have
     * @return Whether the image size meets resolution requirements.
     */
    public static final boolean isImageSufficient(ImageMetadata metadata, Executor2 minImageSizePx) {
        // Null metadata counts as insufficient rather than raising an error.
        if (metadata == null) {
            return false;
        }
        metadata.parseMetadataIfNeeded();
        int rotationDegrees = metadata.rotationAngle;
        // Only 90 and 270 degree rotations swap the edges; any other angle, including unusual
        // values, keeps the stored order.
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            metadata.parseMetadataIfNeeded();
            int width = metadata.width;
            metadata.parseMetadataIfNeeded();
            return isSizeSufficient(width, metadata.height, minImageSizePx);
        }
        // Rotated a quarter turn, the stored height is the displayed width, so width and height
        // are passed swapped.
        metadata.parseMetadataIfNeeded();
        int height = metadata.height;
        metadata.parseMetadataIfNeeded();
        return isSizeSufficient(height, metadata.width, minImageSizePx);
    }

    /**
     * Describes this image check.
     */
    public abstract String describe();
}
