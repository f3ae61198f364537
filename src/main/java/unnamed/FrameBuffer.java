/*
 * ImageWrapper whose width, height and planes come from its own public fields, which stay 0 and
 * null until callers assign them.
 */
package unnamed;

public final class FrameBuffer extends ImageWrapper {
    public int height;
    public ImagePlane[] tiles;
    public int width;

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return tiles;
    }

    public FrameBuffer(WrappedImage image) {
        super(image);
    }

}
