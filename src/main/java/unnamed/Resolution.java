/*
 * An immutable triple of width, height and scale, with a shared ZERO instance. Equality and the
 * hash both use all three fields.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class Resolution {

    public static final Resolution ZERO = new Resolution(0, 0);

    public final int width;
    public final int height;
    public final float scale;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(3);
    }

    public Resolution(int width, int height) {
        // scale defaults to 1.0f when only the size is given.
        this(width, height, 1.0f);
    }

    public Resolution(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Resolution) {
            Resolution resolution = (Resolution) obj;
            if (width == resolution.width && height == resolution.height) {
                return scale == resolution.scale;
            }
        }
        return false;
    }

    public int hashCode() {
        // For ZERO this gives (217 * 31 + 0) * 31 = 208537, plus the raw bits of 1.0f
        // (1065353216), for 1065561753 in total.
        return Float.floatToRawIntBits(scale) + ((((width + 217) * 31) + height) * 31);
    }
}
