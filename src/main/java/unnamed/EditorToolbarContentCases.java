// Library-internal cases moved out of unnamed.EditorToolbarContent: another version's lambdas built on names that exist nowhere (ButtonState); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import com.melronix.messenger.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextGeometricTransform;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Runs a Compose lambda body chosen by label; cases 10 and 11 run the same body, rendering one
 * button through androidx.compose.material.b.c.
 */
final class EditorToolbarContentCases {
    Object invoke(int label) {
        switch (label) {
            case 10:
                ButtonState button = (ButtonState) obj;
                Composer composer11 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                // When bits 6 of the flags are clear, the caller left the button's change state
                // unknown, so the composer compares it with its stored value: 4 marks it changed,
                // 2 unchanged.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= ((ComposerImpl) composer11).changed(button) ? 4 : 2;
                }
                // The body may be skipped only when the masked flags equal 18, the pattern for
                // unchanged inputs; for example, flags 0 with an unchanged button become 2, and 2
                // & 19 is 2, not 18, so the body still runs.
                boolean shouldRender10 = (intValue10 & 19) != 18;
                ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                // shouldExecute also gets bit 0, the forced-recomposition flag, so a forced pass
                // runs the body even when the inputs match.
                if (composerImpl10.shouldExecute(shouldRender10, intValue10 & 1)) {
                    ComposableKey composableKey11 = ComposeDefaults.key;
                    // The & 14 keeps only the button's three change bits (2, 4, 8) for the callee;
                    // its other two arguments are null.
                    androidx.compose.material.b.c(button, null, null, composerImpl10, intValue10 & 14);
                } else {
                    // Skipping jumps past this group and leaves the button composed earlier in
                    // place.
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonState button2 = (ButtonState) obj;
                Composer composer12 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                if ((intValue11 & 6) == 0) {
                    intValue11 |= ((ComposerImpl) composer12).changed(button2) ? 4 : 2;
                }
                boolean shouldRender11 = (intValue11 & 19) != 18;
                ComposerImpl composerImpl11 = (ComposerImpl) composer12;
                if (composerImpl11.shouldExecute(shouldRender11, intValue11 & 1)) {
                    ComposableKey composableKey12 = ComposeDefaults.key;
                    androidx.compose.material.b.c(button2, null, null, composerImpl11, intValue11 & 14);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
        }
        // Any label other than 10 or 11 returns null.
        return null;
    }
}
