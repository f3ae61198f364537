/*
 * Abstract source of bitmap references sized by width, height and pixel config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapPoolFactory {
    public abstract BitmapReference obtain(int width, int height, Bitmap.Config config);
}
