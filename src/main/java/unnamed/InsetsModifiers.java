package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/**
 * Java holder for foundation-layout's window-insets modifiers under the compiled callers' name: a Scaffold
 * body consumes the insets its content padding already covers.
 */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static Modifier consumeInsets(Modifier modifier, PaddingValues paddingValues) {
        return WindowInsetsPaddingKt.consumeWindowInsets(modifier, paddingValues);
    }
}
