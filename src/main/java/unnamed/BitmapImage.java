package unnamed;

import androidx.compose.ui.graphics.ImageBitmapConfig;
import android.graphics.Bitmap;

/**
 * Image source backed by an Android Bitmap.
 */
// implements ImageSource dropped: that name stood for Compose's ImageBitmap (this is an AndroidImageBitmap
// copy; getPixelFormat is its config), not the tree's camera ImageSource (isReady/get an android.media.Image).
public final class BitmapImage {

    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Maps the bitmap config to a pixel format code: ALPHA_8 1, RGB_565 2, RGBA_F16 3, HARDWARE 4,
     * ARGB_4444 and anything else 0.
     */
    public final int getPixelFormat() {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // A null config, possible for some bitmaps, throws here.
        bitmapConfig.getClass();
        if (bitmapConfig == Bitmap.Config.ALPHA_8) {
            ImageBitmapConfig.Companion.getClass();
            return 1;
        }
        if (bitmapConfig == Bitmap.Config.RGB_565) {
            ImageBitmapConfig.Companion.getClass();
            return 2;
        }
        if (bitmapConfig == Bitmap.Config.ARGB_4444) {
            ImageBitmapConfig.Companion.getClass();
            return 0;
        }
        if (bitmapConfig == Bitmap.Config.RGBA_F16) {
            ImageBitmapConfig.Companion.getClass();
            return 3;
        }
        if (bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageBitmapConfig.Companion.getClass();
            return 4;
        }

        ImageBitmapConfig.Companion.getClass();
        return 0;
    }
}
