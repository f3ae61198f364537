/*
 * Holds optional drawable settings and applies only the ones that were set. Alpha, dither and
 * filterBitmap use -1 as the unset marker, and the color filter uses a separate flag. appendBytes
 * is a separate path that acts only when hasColorFilter is true.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public final class DrawableProperties {
    public static final byte[] defaultBytes = {0, 0, 1};
    public Object colorFilter;
    public int dither;
    public int filterBitmap;
    public boolean hasColorFilter;
    public int alpha;

    public DrawableProperties() {
        this.alpha = -1;
        this.hasColorFilter = false;
        this.colorFilter = null;
        this.dither = -1;
        this.filterBitmap = -1;
    }

    /**
     * A null drawable is ignored, and for dither and filterBitmap any value other than 0 or -1
     * means true.
     */
    public void applyTo(Drawable drawable) {
        if (drawable != null) {
            int alpha = this.alpha;
            if (alpha != -1) {
                drawable.setAlpha(alpha);
            }
            if (this.hasColorFilter) {
                drawable.setColorFilter((ColorFilter) this.colorFilter);
            }
            int dither = this.dither;
            if (dither != -1) {
                drawable.setDither(dither != 0);
            }
            int filterBitmap = this.filterBitmap;
            if (filterBitmap != -1) {
                drawable.setFilterBitmap(filterBitmap != 0);
            }
        }
    }

    // In this use colorFilter holds a growing byte buffer and dither its filled length
    public void appendBytes(int start, int end, byte[] source) {
        // Example: a 4-byte buffer holding 3 bytes that receives 5 more needs 8, so it grows to
        // 16, copies at offset 3 and leaves dither at 8.
        if (this.hasColorFilter) {
            int count = end - start;
            byte[] buffer = (byte[]) this.colorFilter;
            int length = buffer.length;
            int required = this.dither + count;
            if (length < required) {
                this.colorFilter = Arrays.copyOf(buffer, required * 2);
            }
            System.arraycopy(source, start, (byte[]) this.colorFilter, this.dither, count);
            this.dither += count;
        }
    }

    /**
     * With this constructor the fields keep Java defaults of 0, so applyTo would set alpha 0 and
     * turn dither and filtering off.
     */
    public DrawableProperties(int i) {
    }
}
