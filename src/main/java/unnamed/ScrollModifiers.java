package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Java holder for foundation's scroll modifier and scroll state (ScrollKt), under the names the compiled
 * callers use: a vertically scrolling modifier and a remembered scroll state starting at 0.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState() with the default initial position 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    /** modifier.verticalScroll(state, enabled), with the default fling behaviour and no reversed scrolling. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }
}
