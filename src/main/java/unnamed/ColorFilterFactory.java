/*
 * Wraps a packed color in a platform BlendModeColorFilter with blend mode code 5, returning it
 * inside a TintColorFilter that also records the color and mode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class ColorFilterFactory {

    // Builds a tint filter for the given color using blend mode 5.
    public static TintColorFilter createColorFilter(ColorFilterFactory ref, long color) {
        // The platform filter takes an int ARGB color, so the long color is converted first.
        int argb = ColorConversions.toArgb(color);
        BlendMode mode = HostViewInterop.toBlendMode(5);
        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
        TintColorFilter result = new TintColorFilter();
        result.nativeFilter = filter;
        result.color = color;
        result.blendMode = 5;
        // The fence keeps the three field writes ordered before the result is handed out.
        VarHandle.storeStoreFence();
        return result;
    }
}
