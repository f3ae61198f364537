/*
 * Declares read access to a bitmap's size, row stride, pixel count, density, config, mutability,
 * planes, frames and pixel array.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {

    int getHeight();

    int getWidth();

    int getRowBytes();

    int getPixelCount();

    boolean isMutable();

    Plane getPlane(int index);

    int getDensity();

    Bitmap.Config getConfig();

    ImageFrameSource getFrame(int index);

    int[] getPixelArray();
}
