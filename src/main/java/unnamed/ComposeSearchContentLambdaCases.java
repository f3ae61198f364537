// Library-internal cases moved out of unnamed.ComposeSearchContentLambda: another version's lambdas built on names that exist nowhere (AlphaModifiers, PointerInputBlock, PointerLambda); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

final class ComposeSearchContentLambdaCases {
    Object invoke(int label) {
        switch (label) {
            // Branch 0 reads only obj2, the composer. It ignores obj and obj3, so callers may pass
            // anything in those positions.
            case 0: {
                Composer composer = (Composer) obj2;
                Modifier.Companion marker = ComposeRuntime.marker;
                // The pointer handler is built only when the slot is empty. Later passes reuse the
                // same instance, so the modifier built from it is not recreated on every
                // recomposition.
                Object remembered = ((ComposerImpl) composer).rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    PointerLambda pointerLambda = new PointerLambda(24);
                    remembered = pointerLambda;
                    pointerLambda.queryState = this.$searchQuery$delegate;
                    // The queryState write has to be visible before the handler is published into
                    // the slot table. Without the fence, another thread could see the handler
                    // before the field is set.
                    VarHandle.storeStoreFence();
                    ((ComposerImpl) composer).updateRememberedValue(remembered);
                }
                // The order of the chain matters. The pointer input is attached first, then alpha
                // 0.8, then the themed background, and the default padding comes last. Because the
                // padding is appended after the background, it is applied outside the background
                // area.
                Modifier modifier = BackgroundModifiers.background(AlphaModifiers.alpha(androidx.compose.ui.input.pointer.e.b(Modifier.Companion, (PointerInputBlock) remembered), 0.8f), NavigationUtils2.getThemeColor(R.color.base_background, (ComposerImpl) composer), AlignmentValues.defaultValue).then(ColorTheme.defaultPadding);
                SurfaceComposable.renderBox(modifier, (ComposerImpl) composer, 0);
                return Unit.INSTANCE;
            }
            // Branches 1 to 9 share one layout. Each emits a layout node aligned centre-start,
            // shows a placeholder text only while the query is empty, and then renders the
            // supplied block inside that node.
            // else branch: every construction in compiled code (2, 3, 6, 7, 9) has its own case; the body names
            // ComposeCard/IconContents and ActionLambda.queryState (exist nowhere); the hub keeps `default: return Unit.INSTANCE;`.
            // The default branch receives no content block. It can skip when (changed & 17) equals
            // 16, and bit 1 forces it to run.
            case -1: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (((ComposerImpl) composer).shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier.Companion marker = ComposeRuntime.marker;
                    // The click action is remembered so the button gets the same instance on every
                    // pass. The action keeps its own reference to the query state.
                    Object remembered = ((ComposerImpl) composer).rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        ActionLambda action = new ActionLambda(1);
                        remembered = action;
                        action.queryState = this.$searchQuery$delegate;
                        VarHandle.storeStoreFence();
                        ((ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    // The button is a fixed 48 by 48 size with the preset icon content. The flag
                    // and mask integers are tied to this exact argument list, so changing the
                    // arguments means changing them too.
                    ComposeCard.Button((Function0) remembered, ColorTheme.size(Modifier.Companion, 48.0f), false, null, null, IconContents.content, (ComposerImpl) composer, 1572918, 60);
                } else {
                    ((ComposerImpl) composer).skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
