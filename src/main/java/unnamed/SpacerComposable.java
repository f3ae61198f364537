/*
 * Each entry point places a foundation Spacer with the given modifier; the four other names all
 * forward to spacer, so a change there reaches all of them.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A Compose Spacer with the given modifier, by the names its calls use.
 */
public final class SpacerComposable {
    public static void spacer(Composer composer, Modifier modifier) {
        // Change flags of 0 make the Spacer compare its modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void place(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void show(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void render(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
