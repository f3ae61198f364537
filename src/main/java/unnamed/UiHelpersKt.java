/*
 * Draws a Compose loading spinner by looping a Lottie animation loaded from a raw resource. It
 * follows Compose's restartable-group rules. changed carries per-parameter change bits and
 * defaults marks parameters left at their defaults. When the group needs a restart, the returned
 * scope gets a ScopeUpdater so the spinner can be recomposed on its own.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.ViewGroup;

import com.melronix.messenger.R;

import java.io.Serializable;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class UiHelpersKt {
    public static final void LoadingSpinner(Modifier modifier, boolean themed, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        boolean themed2;
        int defaultMask = defaults;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-991979390);
        // Bit 1 of defaults means the caller omitted modifier, and bit 2 means the caller omitted
        // themed.
        int modifierDefault = defaultMask & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            // modifier uses the bits under mask 6. If the caller has not stated its status, the
            // composer is asked: 4 means changed and 2 means unchanged.
            dirty = (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        }
        int themedDefault = defaultMask & 2;
        // themed uses the bits under mask 48 in the same way, with 32 meaning changed and 16
        // meaning unchanged.
        int dirty2 = dirty | (themedDefault != 0 ? 48 : (changed & 48) == 0 ? (composerImpl.changed(themed) ? 32 : 16) | dirty : dirty);
        // The body is skipped only when both parameters are known to be unchanged, that is (dirty2
        // & 0x13) == 18. For example, dirty2 18 (2 plus 16) can skip, while 20 (4 plus 16) gives
        // 16 and runs.
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            // An omitted modifier defaults to a 48-unit size, and an omitted themed defaults to
            // true.
            Modifier modifierSize = modifierDefault != 0 ? ColorTheme.size(Modifier.Companion, 48.0f) : modifier;
            boolean themed3 = themedDefault != 0 ? true : themed;
            Object local = Composer.Companion;
            // The dark resource is used only for a light theme with themed true. A dark theme, or
            // themed false, uses the light one.
            int spinnerRes = !DarkThemeCheck.isDarkTheme(composerImpl) && themed3 ? R.raw.spinner_dark : R.raw.spinner_light;
            modifier2 = modifierSize;
            themed2 = themed3;
            // The spinner animation loops for as long as it stays in the composition.
            LottieAnimations.loop(LottieAnimations.rememberRawRes(spinnerRes, composerImpl).getValue(), modifier2, composerImpl);
        } else {
            // When skipped, the passed arguments are kept so that the restart lambda reuses them.
            modifier2 = modifier;
            themed2 = themed;
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart is needed. Otherwise the updater captures
        // the resolved arguments together with the original changed and defaults.
        if (recomposeScope != null) {
            ScopeUpdater updater = new ScopeUpdater(1);
            updater.modifier = modifier2;
            updater.flag = themed2;
            updater.changed = changed;
            updater.defaults = defaults;
            recomposeScope.updateScope(updater);
        }
    }


}
