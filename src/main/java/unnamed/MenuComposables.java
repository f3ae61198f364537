/*
 * Defines three shared composable lambdas and the ActionButton composable, which draws a rounded
 * button whose colors depend on highlighted. ActionButton passes the cached selection and the icon
 * modifier to its content lambda. It follows the Compose restart-group protocol: it encodes which
 * arguments changed as dirty bits, skips its body when none did, and caches the selection and
 * click handler in the slot table. On exit it registers a lambda that can rerun it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

public final class MenuComposables {
    public static final ComposableLambda SNACKBAR_LAMBDA_A;
    public static final ComposableLambda SNACKBAR_LAMBDA_B;
    public static final ComposableLambda SNACKBAR_LAMBDA_C;

    static {
        // Each lambda is registered under a fixed key, which must stay stable so the runtime can
        // match the same lambda group across recompositions.
        ComposablePreviews lambdaA = new ComposablePreviews(15);
        int keyA = 649514486;
        SNACKBAR_LAMBDA_A = ComposableLambdaKt.composableLambdaInstance(keyA, false, lambdaA);
        EditorToolbarContent lambdaB = new EditorToolbarContent(7);
        int keyB = 639500355;
        SNACKBAR_LAMBDA_B = ComposableLambdaKt.composableLambdaInstance(keyB, false, lambdaB);
        EditorToolbarContent lambdaC = new EditorToolbarContent(9);
        int keyC = 118247510;
        SNACKBAR_LAMBDA_C = ComposableLambdaKt.composableLambdaInstance(keyC, false, lambdaC);
    }

    public static final void ActionButton(final Modifier modifier, final Modifier iconModifier, final Function0 onClick, final Function0 selectedState, final boolean highlighted, Composer composer, final int i) {
        int bits;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-139879703);
        int dirty = i;
        // Each parameter owns a three-bit slot in i and dirty. A zero slot means the caller gave
        // no answer, so the composer is asked and records changed (4) or unchanged (2), shifted
        // into that slot.
        if ((i & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(iconModifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            if (composerImpl.changedInstance(onClick)) {
                bits = 256;
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        if ((i & 3072) == 0) {
            if (composerImpl.changedInstance(selectedState)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((24576 & i) == 0) {
            if (composerImpl.changed(highlighted)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        // Skips only when every slot reads unchanged and bit 0 is clear. Five unchanged arguments
        // give 2+16+128+1024+8192 = 9362, so the masked value equals 9362 and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // changed and rememberedValue each consume a slot, so these calls must run in the same
            // order on every composition. The cached selection is refreshed only when the current
            // value differs from the recorded one or nothing is cached yet.
            boolean selectedChanged = composerImpl.changed((Boolean) selectedState.invoke());
            Object selected = composerImpl.rememberedValue();
            if (!selectedChanged) {
                if (selected == Composer.Companion.getEmpty()) {
                    selected = (Boolean) selectedState.invoke();
                    composerImpl.updateRememberedValue(selected);
                }
            } else {
                selected = (Boolean) selectedState.invoke();
                composerImpl.updateRememberedValue(selected);
            }
            boolean booleanValue = (Boolean) selected;
            final PaddingSpec paddingSpec = PaddingDefaults.DEFAULT_PADDING;
            final androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(3);
            final ButtonColorSet colors = ButtonColorDefaults.colors(highlighted ? ColorTokens2.HIGHLIGHTED_BUTTON : ColorTokens2.DEFAULT_BUTTON, ColorTokens2.BUTTON_CONTENT, 0L, 0L, composerImpl, 12);
            // 896 masks onClick's slot and 256 is its changed code, so the click handler is
            // rebuilt only when onClick changed or on first composition.
            final boolean onClickChanged = (dirty & 896) == 256;
            Object clickHandler = composerImpl.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                ActionLambda action = new ActionLambda(26);
                action.onClick = onClick;
                // The fence keeps the field write ahead of publishing the lambda to the slot
                // table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(action);
                clickHandler = action;
            }
            ContentLambda content = new ContentLambda(1);
            content.flag = booleanValue;
            content.subject = iconModifier;
            VarHandle.storeStoreFence();
            // (dirty << 3) & 112 moves modifier's change bits into the slot of the callee's second
            // parameter, where modifier is passed.
            androidx.compose.material3.a.a((Function0) clickHandler, modifier, false, paddingSpec, colors, null, shape, ComposableLambdas.rememberLambda(1152066809, content, composerImpl), composerImpl, ((dirty << 3) & 112) | 817889280, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing here can trigger recomposition; otherwise the invoker
        // captures every argument and the original i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposableInvoker invoker = new ComposableInvoker(1);
            invoker.primary = modifier;
            invoker.secondary = iconModifier;
            invoker.extra = onClick;
            invoker.callback = selectedState;
            invoker.flag = highlighted;
            invoker.changed = i;
            VarHandle.storeStoreFence();
            scope.updateScope(invoker);
        }
    }
}
