/*
 * Builds a lookup table once, when the class loads. It is indexed by Bitmap.CompressFormat ordinal
 * and maps JPEG to 1, PNG to 2 and every other format to 0, giving switch case numbers.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapFormatMap
{
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // The table is sized from the runtime enum, so every ordinal is in range. Each store is
        // guarded, so a constant missing at runtime leaves its slot at 0.
        int[] map = new int[Bitmap.CompressFormat.values().length];
        try {
            map[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        try {
            map[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = map;
    }
}
