package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * A colour resource read inside its own replace group, the compiled shape of a conditional
 * `colorResource(..)` (each branch of `if (dark) colorResource(a) else colorResource(b)` gets a
 * replace group with its own key): ForwardScreenKt's themed colours.
 */
public final class ThemedColors {
    private ThemedColors() {
    }

    /**
     * Reads colorId as Compose's packed colour inside the replace group key. The second composer and
     * the flag repeat the compiled call's arguments and are not read.
     */
    public static long groupColor(Composer composer, int key, int colorId, Composer sameComposer, boolean flag) {
        composer.startReplaceGroup(key);
        long color = ColorResources_androidKt.colorResource(colorId, composer, 0);
        composer.endReplaceGroup();
        return color;
    }
}
