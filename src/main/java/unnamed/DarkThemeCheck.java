/*
 * Reads the current Android Configuration from the composition and reports whether the UI mode is
 * night. isDark and isDarkTheme only forward to isNightMode, so all three give the same answer.
 * The class also holds one shared composable lambda instance.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DarkThemeCheck {

    public static final ComposableLambda trailingContent = ComposableLambdaKt.composableLambdaInstance(-1158385902, false, new ComposablePreviews(11));

    public static final boolean isNightMode(Composer composer) {
        ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        ComposerImpl state = (ComposerImpl) composer;
        boolean nightMode;
        // Night bits of uiMode set to "yes"
        if ((((Configuration) state.consume(localConfiguration)).uiMode & 48) == 32) {
            nightMode = true;
        } else {
            nightMode = false;
        }

        return nightMode;
    }

    /** The callers' names for the same check. */
    public static final boolean isDark(Composer composer) {
        return isNightMode(composer);
    }

    public static final boolean isDarkTheme(Composer composer) {
        return isNightMode(composer);
    }
}
