package unnamed;

import android.util.TypedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Colour resources read from composables, in Compose's packed colour form: the app's
 * res/values/colors.xml resolved against the current context's theme (Compose's colorResource).
 */
public final class ColorResources {
    /** Scratch TypedValue per thread for resource look-ups, as Compose's resource helpers keep. */
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ColorResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long getThemeColor(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
