/*
 * Two progress indicators drawn on a canvas. showPulse animates an arc through one infinite
 * transition whose rotation and trim values feed a remembered drawer. showProgress draws a
 * horizontal bar filled to a clamped fraction. Both follow the restartable-group pattern: compute
 * change bits, apply defaults, rebuild the remembered draw lambda only when its inputs change, and
 * register a restart lambda. drawRoundedLine and drawDirectionalBar turn a stroke and a fraction
 * into coordinates packed as two floats per long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class WaveIndicators {
    public static final CubicEasing standardEasing;

    static {
        new CubicEasing(0.2F, 0.0F, 0.8F, 1.0F);
        new CubicEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new CubicEasing(0.0F, 0.0F, 0.65F, 1.0F);
        new CubicEasing(0.1F, 0.0F, 0.45F, 1.0F);
        standardEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);
    }

    public static final void showPulse(float strokeWidth, int strokeCap, int changed, long trackColor, long color, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1119119072);
        // trackColor's slot gets 32 (different) or 16 (same). 0x2c00 sets fixed bits for two later
        // slots: 0xc00 (static) and 0x2000 (same).
        int dirty = changed | (composerImpl.changed(trackColor) ? 32 : 16) | 0x2c00;
        // The body runs unless bit 0 is clear and each slot's low bit is set. 0x2493 masks those
        // bits, and 9362 is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
            } else {
                // When defaults run, color is replaced by ColorValues.defaultColor and strokeCap
                // by 2, regardless of the values passed in.
                ColorValues.Companion.getClass();
                color = ColorValues.defaultColor;
                StrokeCap.Companion.getClass();
                dirtyDefaults = dirty & ~0xe000;
                strokeCap = 2;
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeRuntime.groupKey;
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.m.h);
            StrokeSpec stroke = new StrokeSpec(density.p0(strokeWidth), 0.0F, strokeCap, 0, 26);
            androidx.compose.animation.core.c transition = InfiniteAnimations.rememberTransition(composerImpl);
            Integer valueOf = 0;
            Integer valueOf2 = 5;
            ValueConverter converter = Converters.intConverter;
            Easing easing = Easings.tweenEasing;
            // The infinite animations share one transition: an int cycling from 0 to 5, an offset
            // from 0 to 286, and two trims from 0 to 290 driven by keyframe builders.
            AnimationState rotationTimer = InfiniteAnimations.animateValue(transition, valueOf, valueOf2, converter, AnimationUtils.createRepeatableSpec(AnimationUtils.tweenSpecOf(6660, 2, easing), 6), composerImpl, 33208);
            AnimationState trimOffset = InfiniteAnimations.animateFloat(transition, 0.0F, 286.0F, AnimationUtils.createRepeatableSpec(AnimationUtils.tweenSpecOf(1332, 2, easing), 6), composerImpl);
            Object Q = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            // Each keyframe builder is created only while its slot is empty and is reused on later
            // recompositions.
            if (Q == emptySlotMarker) {
                Q = new PropertyConverter(0);
                composerImpl.updateRememberedValue(Q);
            }
            AnimationState trimEnd = InfiniteAnimations.animateFloat(transition, 0.0F, 290.0F, AnimationUtils.createRepeatableSpec(AnimationUtils.keyframesSpec((Function1) Q), 6), composerImpl);
            Object Q2 = composerImpl.rememberedValue();
            if (Q2 == emptySlotMarker) {
                Q2 = new PropertyConverter(2);
                composerImpl.updateRememberedValue(Q2);
            }
            AnimationState trimStart = InfiniteAnimations.animateFloat(transition, 0.0F, 290.0F, AnimationUtils.createRepeatableSpec(AnimationUtils.keyframesSpec((Function1) Q2), 6), composerImpl);
            Modifier a = SizeModifiers.paddingUniform(SemanticsModifierKt.semantics(modifier, true, new PropertyConverter(4)), 40.0F);
            // trackColor counts as changed if its bits read as different, or if they are unsettled
            // and the composer reports a change. With bits of 16, 16^0x30 = 32 is not above 32 and
            // 16&0x30 is not 32, so it counts as unchanged. With bits of 32, 32&0x30 = 32 marks it
            // as changed.
            boolean changedState = composerImpl.changedInstance(stroke) | composerImpl.changed(rotationTimer) | composerImpl.changed(trimEnd) | composerImpl.changed(trimStart) | composerImpl.changed(trimOffset)
                    | ((dirtyDefaults & 0x70 ^ 0x30) > 32 && composerImpl.changed(trackColor) || (dirtyDefaults & 0x30) == 32);
            Object Q3 = composerImpl.rememberedValue();
            // The drawer is rebuilt on any tracked change or when the slot is empty. It holds the
            // animation state objects themselves, not their current values.
            if (changedState || Q3 == emptySlotMarker) {
                ProgressArcDrawer progressArcDrawer = new ProgressArcDrawer();
                Q3 = progressArcDrawer;
                progressArcDrawer.color = color;
                progressArcDrawer.stroke = stroke;
                progressArcDrawer.rotationAmount = strokeWidth;
                progressArcDrawer.trackColor = trackColor;
                progressArcDrawer.rotationTimer = rotationTimer;
                progressArcDrawer.trimEnd = trimEnd;
                progressArcDrawer.trimStart = trimStart;
                progressArcDrawer.trimOffset = trimOffset;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(Q3);
            }
            ComposeHelper.drawCanvas(a, (Function1) Q3, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-invokes the function with the resolved color and strokeCap, not
        // the originals.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            PulseUpdateLambda pulseUpdateLambda = new PulseUpdateLambda(1);
            pulseUpdateLambda.modifier = modifier;
            pulseUpdateLambda.trackColor = trackColor;
            pulseUpdateLambda.strokeWidth = strokeWidth;
            pulseUpdateLambda.color = color;
            pulseUpdateLambda.strokeCap = strokeCap;
            VarHandle.storeStoreFence();
            t.updateScope(pulseUpdateLambda);
        }
    }

    public static final void showProgress(float progress, Modifier modifier, long color, long trackColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-531984864);
        // Slots are set as follows: progress 4 or 2, modifier fixed as static (0x30), color 256 or
        // 128, trackColor 2048 or 1024, and 0x2000 marks the last slot as same.
        int dirty = changed | (composerImpl.changed(progress) ? 4 : 2) | 0x30 | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changed(trackColor) ? 2048 : 1024) | 0x2000;
        boolean matched = true;
        Modifier actualModifier;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                actualModifier = modifier;
            } else {
                // Defaults replace any passed modifier with Modifier.Companion; the skip path
                // keeps the caller's modifier.
                actualModifier = Modifier.Companion;
                StrokeCap.Companion.getClass();
                dirtyDefaults = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeRuntime.groupKey;
            float coerceIn;
            // Clamps into [0, 1]: -0.2 becomes 0 and 1.5 becomes 1. NaN fails both comparisons and
            // stays NaN.
            if (progress < 0.0F) {
                coerceIn = 0.0F;
            } else {
                coerceIn = progress;
            }
            if (coerceIn > 1.0F) {
                coerceIn = 1.0F;
            }
            GlSceneFactory modifierLambda = new GlSceneFactory(1);
            VarHandle.storeStoreFence();
            Modifier paddedModifier = PaddingModifiers.padding(SemanticsModifierKt.semantics(LayoutModifiers.layout(actualModifier, modifierLambda), true, new PropertyConverter(3)), 0.0F, 10.0F, 1);
            Float valueOf = coerceIn;
            // The semantics value maps NaN to 0, so the clamp lambda always gets a number. The
            // drawer below still receives coerceIn.
            if (Float.isNaN(coerceIn)) {
                valueOf = null;
            }
            float floatValue = valueOf != null ? valueOf.floatValue() : 0.0F;
            FloatRangeValue floatRange = Ranges.floatRange(0.0F, 1.0F);
            ClampLambda clampLambda = new ClampLambda(0);
            clampLambda.floatValue = floatValue;
            clampLambda.floatRange = floatRange;
            VarHandle.storeStoreFence();
            Modifier a2 = SizeModifiers.paddingXY(SemanticsModifierKt.semantics(paddedModifier, true, clampLambda), 240.0F, 4.0F);
            // The change test reuses showPulse's per-slot bit pattern: trackColor reads as
            // different at 2048 within mask 0x1c00, and color at 256 within mask 0x380. coerceIn
            // is compared directly.
            boolean changedState = ((dirtyDefaults & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(trackColor) || (dirtyDefaults & 0xc00) == 2048) | composerImpl.changed(0) | composerImpl.changed(coerceIn)
                    | (((dirtyDefaults & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(color)) && (dirtyDefaults & 0x180) != 256 ? false : matched);
            Object Q = composerImpl.rememberedValue();
            cached: {
                if (!changedState) {
                    Composer.Companion.getClass();
                    if (Q != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                ShadowDrawAction drawAction = new ShadowDrawAction();
                Q = drawAction;
                drawAction.trackColor = trackColor;
                drawAction.progress = coerceIn;
                drawAction.color = color;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(Q);
            }
            ComposeHelper.drawCanvas(a2, (Function1) Q, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        // The restart lambda receives the raw progress, not the clamped value.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ProgressUpdateLambda progressUpdateLambda = new ProgressUpdateLambda();
            progressUpdateLambda.progress = progress;
            progressUpdateLambda.modifier = actualModifier;
            progressUpdateLambda.color = color;
            progressUpdateLambda.trackColor = trackColor;
            VarHandle.storeStoreFence();
            t.updateScope(progressUpdateLambda);
        }
    }


    public static final void drawRoundedLine(DrawScope drawScope, float startAngle, float sweep, long color, StrokeSpec strokeSpec) {
        // Holds half the stroke width, the inset applied on each side of the arc box.
        float strokeWidth = strokeSpec.strokeWidth / 2.0F;
        // The upper 32 bits of the packed size hold the width. A width of 48 with a stroke of 4
        // gives a half of 2 and a diameter of 44, so the box starts at (2, 2) and is 44 by 44.
        float diameter = Float.intBitsToFloat((int) (drawScope.h() >> 32)) - 2.0F * strokeWidth;
        // Each pair packs x in the high word and y in the low word. Masking the low bits stops
        // sign extension from overwriting x.
        DrawScope.q0(drawScope, color, startAngle, sweep, (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, strokeSpec);
    }


    public static final void drawDirectionalBar(DrawScope drawScope, float fraction, long color, float strokeWidth) {
        boolean isLtr;
        float width = Float.intBitsToFloat((int) (drawScope.h() >> 32));
        // The lower 32 bits hold the height, and the bar runs along its vertical center.
        float centerY = Float.intBitsToFloat((int) (drawScope.h() & 0xffffffffL)) / 2.0F;
        if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
            isLtr = true;
        } else {
            isLtr = false;
        }
        // Left-to-right fills from the start edge and right-to-left from the end. A width of 200
        // and a fraction of 0.25 give 0 to 50 in LTR and 150 to 200 in RTL.
        float startX = (isLtr ? 0.0F : 1.0F - fraction) * width;
        float endX = (isLtr ? fraction : 1.0F) * width;
        StrokeCap.Companion.getClass();
        DrawScope.y0(drawScope, color, (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, 496);
    }
}
