/*
 * Holds a Compose row composable and two tri-state byte conversions. BitmapWithCaption records
 * which arguments changed in a bit field and runs or skips its body based on that field. When it
 * runs, it emits one layout node holding a clickable background row, an optional 16-unit clipped
 * image drawn from the bitmap, and a text caption. On exit it registers a lambda holding the same
 * arguments so the runtime can call it again. booleanToByte and byteToBoolean map a nullable
 * Boolean to and from one byte.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class BitmapComposables {
    public static final void BitmapWithCaption(Modifier modifier, String text, Bitmap bitmap, long backgroundColor,
                                               long textColor, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2134859698);
        // Each argument owns three bits of dirty, starting at bit 1. changed() or
        // changedInstance() sets the upper of the two flags, otherwise the lower is set; for
        // example, text gives 32 when changed and 16 when not. The modifier's slot gets a fixed 6
        // and is never compared.
        int dirty = changed | 6;
        dirty |= (composerImpl.changed(text) ? 32 : 16);
        dirty |= (composerImpl.changedInstance(bitmap) ? 256 : 128);
        dirty |= (composerImpl.changed(backgroundColor) ? 2048 : 1024);
        dirty |= (composerImpl.changed(textColor) ? 16384 : 8192);
        dirty |= (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        Modifier usedModifier;
        // The mask keeps every argument's "unchanged" flag plus bit 0. The body runs unless the
        // result is exactly 0x12492, meaning all five compared arguments were unchanged; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ComposableKey key = ComposeDefaults.key;
            // The row modifier is built from Modifier.Companion, not from the modifier argument:
            // height 20, background in backgroundColor with the PaddingDefaults.ofDp(50) shape,
            // clickable calling onClick, then padding.
            Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(BackgroundModifiers.background(
                    SizeModifiers.height(companion, 20.0F), backgroundColor, PaddingDefaults.ofDp(50)), false, null, null, onClick, 15),
                    2.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.centerVertically,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting and is reused otherwise. The setters below
            // must run after this and before endNode so they apply to that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Two replace groups with distinct keys let the composer tell the image branch from
            // the no-image branch. The empty group keeps the group structure the same when bitmap
            // is null.
            if (bitmap != null) {
                composerImpl.startReplaceGroup(1995635587);
                Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(ColorTheme.size(companion, 16.0F), PaddingDefaults.DEFAULT_PADDING);
                BitmapImages.bitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, imageModifier, null, 0.0F, composerImpl, 48, 248);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1995880952);
                composerImpl.endReplaceGroup();
            }

            // The text call's flags remap bits: dirty >> 3 & 14 moves text's slot from bits 4-6
            // down to the callee's first slot, and dirty >> 6 & 896 moves textColor's slot from
            // bits 13-15 to bits 7-9.
            TextComposable.text(text, PaddingModifiers.padding(companion, 4.0F, 0.0F, 2), textColor, null, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, ColorSchemes.current(composerImpl), composerImpl,
                    dirty >> 3 & 14 | 48 | dirty >> 6 & 896, 0, 131064);
            composerImpl.endNode();
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }

        // endRestartGroup returns null when no restart is needed. Otherwise the wrapper captures
        // every argument, using Modifier.Companion when the body ran, and the fence orders those
        // field writes before the scope receives it.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposeLambdaWrapper recompose;
            recompose = new ComposeLambdaWrapper(2);
            recompose.firstArg = usedModifier;
            recompose.secondArg = text;
            recompose.thirdArg = bitmap;
            recompose.firstLong = backgroundColor;
            recompose.secondLong = textColor;
            recompose.fourthArg = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(recompose);
        }
    }

    /**
     * Encodes a nullable Boolean in one byte so byteToBoolean can restore all three states: true
     * as 1, false as 0, null as -1.
     */
    public static final byte booleanToByte(Boolean bool) {
        return (byte)(bool != null ? (bool ? 1 : 0) : -1);
    }

    /**
     * Any byte other than 0 or 1, including -1, yields null.
     */
    public static final Boolean byteToBoolean(byte b) {
        switch (b) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return null;
        }
    }
}
