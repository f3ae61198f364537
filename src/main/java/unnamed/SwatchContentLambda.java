/*
 * Renders a swatch preview inside a constraints-aware box. It picks light or dark colours from
 * isPreview or the system night mode, draws a linear progress bar across the width, and places a
 * background box whose offset comes from a remembered layout lambda. The integer argument carries
 * the composer's change flags and decides whether the body runs or is skipped. Remembered values
 * are read in a fixed sequence, so the order of the remember blocks must stay the same between
 * compositions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function3;

public final class SwatchContentLambda implements Function3 {
    public float swatchSize;
    public boolean isPreview;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = this.isPreview;
        float f = this.swatchSize;

        BoxConstraintsScopeImpl boxConstraintsScopeImpl = (BoxConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();

        boxConstraintsScopeImpl.getClass();
        MeasurePolicyDelegate MeasurePolicyDelegate = boxConstraintsScopeImpl.delegate;
        // When the caller passed no change information for the scope in bits 2 and 4, it is
        // computed here: 4 if the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= (((ComposerImpl) composer).changed(boxConstraintsScopeImpl) ? 4 : 2);
        }

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped only when the masked flags equal 18, that is bits 2 and 16 set and
        // bit 1 clear; a flag of 4 from a changed scope always executes.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            GroupMarker marker = GroupMarkers.DEFAULT;
            long j = ColorTokens2.LIGHT_BACKGROUND;
            if (z) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // composer can tell the branches apart when isPreview changes; isPreview forces
                // dark colours without asking the theme.
                composerImpl.startReplaceGroup(-958103580);
                composerImpl.endReplaceGroup();
                j = ColorTokens2.DARK_BACKGROUND;
            } else {
                composerImpl.startReplaceGroup(1908756378);
                boolean nightMode = DarkThemeCheck.isNightMode(composerImpl);
                composerImpl.endReplaceGroup();
                if (nightMode) {
                    j = ColorTokens2.DARK_BACKGROUND;
                }
            }

            PixelDensity density = (PixelDensity) composerImpl.consume(androidx.compose.ui.platform.m.h);
            float maxWidthDp = boxConstraintsScopeImpl.getMaxWidthDp();
            // The width in px and the 12 dp corner radius in px both key the layout lambda below,
            // so a density or width change produces a new lambda.
            int xyz = density.roundToPx(maxWidthDp);
            float cornerRadius = 12.0f;
            int intCornerRadius = density.roundToPx(cornerRadius);
            Modifier filled = ColorTheme.fillHorizontal(Modifier.Companion, 1.0f);
            Alignment.Companion.getClass();
            Modifier aligned = MeasurePolicyDelegate.align(filled, Alignments.CENTER);

            long contentColor = z ? ColorTokens2.DARK_CONTENT : ColorTokens2.LIGHT_CONTENT;
            if (z) {
                composerImpl.startReplaceGroup(-957513340);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1908775418);
                boolean nightMode = DarkThemeCheck.isNightMode(composerImpl);
                composerImpl.endReplaceGroup();
                if (nightMode) {
                    contentColor = ColorTokens2.DARK_CONTENT;
                }
            }

            boolean changed = composerImpl.changed(f);
            Object rememberedValue = composerImpl.rememberedValue();
            Object e = Composer.Companion.getEmpty();
            if (!changed) {
                Composer.Companion.getClass();
            }
            // The progress provider is rebuilt only when swatchSize changed, or on first
            // composition, when the slot still holds the empty marker.
            if (changed || rememberedValue == e) {
                FloatCapturingLambda t = new FloatCapturingLambda(1);
                t.captured = f;
                rememberedValue = t;
                // The fence keeps the write of captured ordered before the lambda is published to
                // the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 wid = (Function0) rememberedValue;

            Object rememberedValue2 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The SnapshotContext callback has no keys, so it is created once and then kept in its
            // slot.
            if (rememberedValue2 == e) {
                SnapshotContext c = new SnapshotContext(3);
                rememberedValue2 = c;
                composerImpl.updateRememberedValue(c);
            }

            int value = 0;
            Function1 call = (Function1) rememberedValue2;
            float value2 = 0.0f;
            ProgressBar.linearProgress(wid, aligned, j, contentColor, value, value2, call, composerImpl, 1769472);
            Modifier alignedStart = MeasurePolicyDelegate.align(SizeModifiers.paddingUniform(Modifier.Companion, 12.0f), Alignments.CENTER_START);
            boolean changed1 = composerImpl.changed(xyz);
            boolean changed2 = composerImpl.changed(f);
            boolean changed3 = composerImpl.changed(intCornerRadius);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The non-short-circuit | makes all three changed calls run every time, since each one
            // consumes a change slot in the composer.
            if ((changed1 | changed2) | changed3 || rememberedValue3 == e) {
                SwatchLayoutLambda t = new SwatchLayoutLambda();
                t.maxWidthPx = xyz;
                t.size = f;
                t.cornerRadiusPx = intCornerRadius;
                rememberedValue3 = t;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            Function1 call2 = (Function1) rememberedValue3;
            Modifier offsetModifier = OffsetModifiers.offset(alignedStart, call2);

            // The final box applies the offset, then the graphics-layer modifier with default
            // padding, then the background colour j on a rectangle shape, and has no content.
            BoxKt.Box(BackgroundModifiers.background(ContactListKt.withGraphicsLayer(offsetModifier, PaddingDefaults.DEFAULT_PADDING), j, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
