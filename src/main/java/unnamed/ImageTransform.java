package unnamed;

/**
 * Crop and rotation of an image on the sending screen: the kept bounds (fractions of the image,
 * 0,0 to 1,1 is the full frame) and the rotation in degrees (SendingScreenContent.isTransformed).
 */
public final class ImageTransform {
    public final Bounds bounds;
    public final float rotation;

    public ImageTransform(Bounds bounds, float rotation) {
        this.bounds = bounds;
        this.rotation = rotation;
    }
}
