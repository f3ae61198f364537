/*
 * Mutable holder of an image's width, height and extras map; the ImageMetadata getters return the
 * fields exactly as last assigned.
 */
package unnamed;

import java.util.Map;

public final class MeasuredImage implements ImageMetadata {
    public int width;
    public int height;
    public Map extras;

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
