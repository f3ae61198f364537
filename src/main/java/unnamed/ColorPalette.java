/*
 * Declares four palette constants, created once when the class loads, each its own SharedCache
 * instance built with the same argument 0x11.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorPalette {
    public static final SharedCache PALETTE_ORANGE;
    public static final SharedCache PALETTE_PURPLE_DARK;
    public static final SharedCache PALETTE_PURPLE_LIGHT;
    public static final SharedCache PALETTE_PURPLE_MEDIUM;

    static {
        Color.rgb(156, 39, 176);
        PALETTE_PURPLE_LIGHT = new SharedCache(0x11);
        PALETTE_PURPLE_MEDIUM = new SharedCache(0x11);
        Color.rgb(128, 0, 128);
        PALETTE_PURPLE_DARK = new SharedCache(0x11);
        PALETTE_ORANGE = new SharedCache(0x11);
        Color.rgb(255, 153, 0);
    }
}
