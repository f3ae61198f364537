/*
 * Draws a painter as a Compose label: RenderLabel paints it with ContentScale.Fit, an optional
 * color filter built from labelColor, and a semantics node built around the label text. Painters
 * without a usable intrinsic size get DefaultPadding in place of an empty modifier. The function
 * follows the Compose restart-group protocol, skipping work when the composer reports unchanged
 * inputs and registering a restart block that captures all its arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class LabelComposables {

    /**
     * Uniform padding of 24 on each side, used in place of a size when the painter's intrinsic
     * size is unspecified or infinite in both dimensions.
     */
    public static final Modifier DefaultPadding
            = SizeModifiers.paddingUniform(Modifier.Companion, 24.0F);

    public static final void RenderLabel(
            final PainterDrawer painter,
            final String label,
            final Modifier modifier,
            final long labelColor,
            Composer composer,
            final int $changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1142959010);
        // $dirty and $dirty1 merge the caller's $changed flags with the composer's own checks on
        // painter, modifier and labelColor. shouldExecute uses them to decide whether the body
        // runs or the whole group is skipped.
        int $dirty = (composer2.changedInstance(painter) ? 4 : 2) | $changed;
        int $dirty1 = (($changed & 384) == 0 ? $dirty | (composer2.changed(modifier) ? 256 : 128) : $dirty)
                | (composer2.changed(labelColor) ? 2048 : 1024);
        if (composer2.shouldExecute(($dirty1 & 1171) != 1170, $dirty1 & 1)) {
            composer2.startDefaults();
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            CompositionLocalKey currentLocal = ComposeLocals.current;
            // The color filter is remembered and recomputed only when labelColor changed or
            // nothing is remembered yet. An unspecified color yields a null filter, so the painter
            // is drawn without one.
            boolean colorChanged = ((($dirty1 & 7168) ^ 3072) > 2048 && composer2.changed(labelColor))
                    || ($dirty1 & 3072) == 2048;
            Object colorFilterSpec = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            computeFilter: {
                if (!colorChanged) {
                    Composer.Companion.getClass();
                    if (colorFilterSpec != empty) {
                        break computeFilter;
                    }
                }
                Color2.Companion.getClass();
                if (Color2.colorEquals(labelColor, Color2.unspecified)) {
                    colorFilterSpec = null;
                } else {
                    colorFilterSpec = ColorFilterFactory.createColorFilter(ImageFilter.Companion, labelColor);
                }
                composer2.updateRememberedValue(colorFilterSpec);
            }
            ImageFilter labelFilter = (ImageFilter) colorFilterSpec;
            composer2.startReplaceGroup(609219782);
            Modifier sizeModifier = Modifier.Companion;
            boolean labelChanged = composer2.changed(label);
            Object modifierFactoryCallback = composer2.rememberedValue();
            Composer.Companion.getClass();
            // The semantics callback is remembered and rebuilt whenever label changes, so it holds
            // the current label.
            if (labelChanged || modifierFactoryCallback == empty) {
                SharedLambda semanticsBlock = new SharedLambda(8);
                modifierFactoryCallback = semanticsBlock;
                semanticsBlock.captured = label;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(modifierFactoryCallback);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(sizeModifier, false, (Function1) modifierFactoryCallback);
            composer2.endReplaceGroup();
            int inspectionFlag = androidx.compose.ui.platform.p.a;
            long renderSize = painter.getIntrinsicSize();
            Size2.Companion.getClass();
            // 9205357640488583168L packs two NaN floats: an unspecified size
            if (!Size2.sizeEquals(renderSize, 9205357640488583168L)) {
                long intrinsicSize = painter.getIntrinsicSize();
                // A specified size whose width and height, read from the high and low 32 bits as
                // floats, are both infinite also falls back to DefaultPadding. A size infinite in
                // only one dimension keeps the plain modifier.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    sizeModifier = DefaultPadding;
                }
            } else {
                sizeModifier = DefaultPadding;
            }
            // The caller's modifier is chained before the fallback padding, and the paint and
            // semantics modifiers follow, in that order, on the Box.
            Modifier sizedModifier = modifier.then(sizeModifier);
            LayoutMeasurer.Companion.getClass();
            BoxKt.Box(
                    PainterModifiers.paint(sizedModifier, painter, null, ContentScale.Companion.getFit(), 0.0f, labelFilter, 22)
                            .then(semanticsModifier),
                    composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger recomposition of this group.
        // Otherwise the arguments are captured in a PainterDataDecoder and handed to updateScope
        // so the group can be re-run with them; the fence publishes the stored fields before the
        // object is shared.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            PainterDataDecoder restartBlock = new PainterDataDecoder(0);
            restartBlock.painter = painter;
            restartBlock.text = label;
            restartBlock.params = modifier;
            restartBlock.stopReason = labelColor;
            restartBlock.painterCount = $changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(restartBlock);
        }
    }

}
