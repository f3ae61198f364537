// Library-internal cases moved out of unnamed.ComposableBlock: animated-content blocks of another version (ThemeColors/ThemeLocals, ScopeLike and obfuscated k32 exist nowhere) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.components.SnackbarType;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SnackbarHostState;
import com.melronix.messenger.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityScope;

final class ComposableBlockCases {
    public Object target;

    /**
     * Dispatches on label to one composable body, with param1 as the scope, param2 as the Composer
     * and param3 as the int flags; each handled label returns Unit, and any label without a case
     * falls through to return null.
     */
    Object invoke(int label) {
        switch (label) {
            case  15:{
                AnimatedVisibilityScope animatedScope7 = (AnimatedVisibilityScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                animatedScope7.getClass();
                Function0 composeLambda = ComposeRuntime.defaultTag;
                // The modifier is built by nesting calls: padding on Modifier.Companion first,
                // then size 3, then sizeIn 1, each wrapping the result of the call inside it.
                Modifier sizeIn = SizeModifiers.sizeIn(SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 2), 3.0F), 1.0F);
                androidx.compose.runtime.ProvidableCompositionLocal localKey2 = ThemeLocals.localColors;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The theme colors are read twice from the same composition local, once for the
                // indicator color and once for the track color; this case has no skip check, so it
                // emits the progress indicator on every invocation.
                ProgressIndicators.linear(0.0F, 0, 6, ((ThemeColors) composerImpl2.consume(localKey2)).indicator, ((ThemeColors) composerImpl2.consume(localKey2)).track, composer, sizeIn);
                return kotlin.Unit.INSTANCE;
            }
            case  27:{
                ScopeLike scopeLike = (ScopeLike) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                scopeLike.getClass();
                // The block runs unless bits 1 and 16 of the flags equal exactly 16; for example i
                // = 16 gives 16 & 17 = 16, so the value is false and the composer may skip, while
                // i = 0 or i = 17 gives true.
                boolean shouldExecute12 = ((i & 17) != 16) ? true : false;
                int i10 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute12, i10)) {
                    // Skipping jumps the composer to the end of the current group, so nothing is
                    // emitted and the earlier output stays in place.
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeRuntime.defaultTag;
                    Painter painterResource = PainterResources.painterResource(R.drawable.refresh_icon, composerImpl, 0);
                    Modifier width = SizeModifiers.width(Modifier.Companion, 14.0F);
                    k32.Companion.getClass();
                    // The icon gets a null content description and a fixed 14 width; both skip
                    // branches end by returning Unit.
                    IconButtons.Icon(painterResource, null, width, k32.k, composerImpl, 3512, 0);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case  28:{
                ScopeLike scopeLike2 = (ScopeLike) param1;
                Composer composer = (Composer) param2;
                int i = (Integer) param3;
                scopeLike2.getClass();
                // Uses the same flag test as case 27, so the two cases skip and run under the same
                // conditions.
                boolean shouldExecute2 = ((i & 17) != 16) ? true : false;
                int i9 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute2, i9)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeRuntime.defaultTag;
                    int i3 = R.drawable.poll_row_arrow;
                    Painter painterResource = PainterResources.painterResource(i3, composerImpl, 0);
                    // The arrow's height is first constrained by heightIn with 7, and the result
                    // is then given a fixed size of 12.
                    Modifier size = SizeModifiers.size(SizeModifiers.heightIn(Modifier.Companion, 7.0F), 12.0F);
                    k32.Companion.getClass();
                    IconButtons.Icon(painterResource, null, size, k32.k, composerImpl, 3512, 0);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            // else branch: every construction in compiled code (0, 14, 17, 18, 19, 20, 21, 23, 24, 25, 26)
            // has its own case; ScopeLike exists nowhere; the hub keeps `default: return kotlin.Unit.INSTANCE;`.
            // Any other tag still checks the skip flags but emits nothing when it runs.
            case -1:{
                ScopeLike scopeLike3 = (ScopeLike) param1;
                Composer composer = (Composer) param2;
                int i2 = (Integer) param3;
                scopeLike3.getClass();
                boolean shouldExecute3 = ((i2 & 17) != 16) ? true : false;
                int i11 = i2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldExecute3, i11)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Function0 composeLambda = ComposeRuntime.defaultTag;
                }
                // Whether or not the composer skipped, this case returns Unit without emitting
                // anything.
                return kotlin.Unit.INSTANCE;
            }
        }
        return null;
    }
}
