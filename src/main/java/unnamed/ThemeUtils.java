package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Helpers that read the app's current theme.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * True when the context's configuration is in night mode.
     */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
