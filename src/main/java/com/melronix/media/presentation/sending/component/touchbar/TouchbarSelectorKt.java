/*
 * Composable that draws the touchbar's crop selector on a canvas filling the given modifier. All
 * sizes and colours come from the touchbar colours local. The target colour and handle size for
 * each part depend on which handle is selected and on whether the bar is enabled or highlighted,
 * and they pass through k.a or b.b. The results feed a remembered draw lambda. Two launched
 * effects built with the local service react to handle selection and to progress in whole percent.
 */
package com.melronix.media.presentation.sending.component.touchbar;

import androidx.compose.animation.k;
import androidx.compose.ui.platform.m;

import com.melronix.messenger.R;

import unnamed.AnimationSpecs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import unnamed.ChatSettingsHelper;
import unnamed.ChatState;
import unnamed.ColorTheme;
import unnamed.ColorValue;
import unnamed.ComposeDefaults;
import unnamed.ComposeRestartLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Dispatcher2;
import androidx.compose.ui.Modifier;
import unnamed.LocalTouchbarColors;
import unnamed.MathUtils;
import unnamed.TouchbarColors;
import unnamed.TouchbarSelectorLambda;
import unnamed.TouchbarState;
import androidx.compose.foundation.CanvasKt;
import unnamed.VectorPainterNode;
import unnamed.VectorResources;
import unnamed.SizeModifiers;
import androidx.compose.runtime.EffectsKt;

public abstract class TouchbarSelectorKt {
    public static final void TouchbarSelector(TouchbarState touchbarState, Modifier modifier, Composer composer, int changed) {
        boolean enabled = touchbarState.enabled;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1262273774);
        // The bits in 0xe hold 4 when the state instance changed and 2 when it compared equal;
        // 0x30 is always ORed into the modifier's bits.
        int dirty = changed | (composerImpl.changed(touchbarState) ? 4 : 2) | 0x30;
        Modifier modifier3;
        // Worked case with no caller bits: an equal state gives 2 plus 0x30, so dirty & 0x13 is
        // 0x12, which is 18, and the body may be skipped. A changed state gives 4, which leaves
        // 0x10, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            modifier3 = modifier;
            ColorValue defaults = ComposeDefaults.defaults;
            // colors is also a draw-lambda input, so a new colours instance rebuilds the lambda.
            TouchbarColors colors = (TouchbarColors) composerImpl.consume(LocalTouchbarColors.local);
            // localService goes to both launched effects, and a different instance invalidates
            // their remembered lambdas.
            ChatSettingsHelper localService = (ChatSettingsHelper) composerImpl.consume(m.l);
            VectorPainterNode cropLeftIcon = androidx.compose.ui.graphics.vector.c.b(
                    VectorResources.vectorResource(R.drawable.ic_crop_left, composerImpl), composerImpl);
            VectorPainterNode cropRightIcon = androidx.compose.ui.graphics.vector.c.b(
                    VectorResources.vectorResource(R.drawable.ic_crop_right, composerImpl), composerImpl);
            float lineWidth = colors.lineWidth;
            float handleWidth = colors.handleWidth;
            float handleWidthActive = colors.handleWidthActive;
            float handleHeight = colors.handleHeight;
            float handleHeightActive = colors.handleHeightActive;
            float outlineWidth = colors.outlineWidth;
            long handleColor = colors.handleColor;
            long iconColor = colors.iconColor;
            long handleColorActive = colors.handleColorActive;
            long iconColorActive = colors.iconColorActive;
            long borderColor = colors.borderColor;
            long borderColorActive = colors.borderColorActive;
            long lineColor = colors.lineColor;
            long outlineColor = colors.outlineColor;
            // Handle and icon colours target their active values only while the bar is enabled and
            // either handle is selected; the target and a 400 tween spec go to k.a, and the draw
            // lambda reads the ChatState it returns.
            ChatState animatedHandleColor = k.a(
                    enabled && (touchbarState.isLeftHandle() || touchbarState.isRightHandle()) ? handleColorActive : handleColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            ChatState animatedIconColor = k.a(
                    enabled && (touchbarState.isLeftHandle() || touchbarState.isRightHandle()) ? iconColorActive : iconColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            // The border targets its active colour only while the bar is enabled and highlighted,
            // whichever handle is selected.
            ChatState animatedBorderColor = k.a(
                    enabled && touchbarState.isHighlighted() ? borderColorActive : borderColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            // Each side picks its active height and width from that side's selection alone; unlike
            // the colours, enabled is not checked here.
            ChatState leftHandleHeight = androidx.compose.animation.core.b.b(
                    touchbarState.isLeftHandle() ? handleHeightActive : handleHeight, null, null, composerImpl, 0, 30);
            ChatState rightHandleHeight = androidx.compose.animation.core.b.b(
                    touchbarState.isRightHandle() ? handleHeightActive : handleHeight, null, null, composerImpl, 0, 30);
            ChatState leftHandleWidth = androidx.compose.animation.core.b.b(
                    touchbarState.isLeftHandle() ? handleWidthActive : handleWidth, null, null, composerImpl, 0, 30);
            ChatState rightHandleWidth = androidx.compose.animation.core.b.b(
                    touchbarState.isRightHandle() ? handleWidthActive : handleWidth, null, null, composerImpl, 0, 30);
            // These two values key the first effect, so it is relaunched whenever either side's
            // selection flips.
            Boolean leftSelected = touchbarState.isLeftHandle();
            Boolean rightSelected = touchbarState.isRightHandle();
            // stateFlags is 4 only when the state instance changed in this call; that change, like
            // a new localService, recreates the remembered effect lambdas.
            int stateFlags = dirty & 0xe;
            boolean selectionInvalid = stateFlags == 4 | composerImpl.changedInstance(localService);
            // Each rememberedValue and updateRememberedValue call uses the next slot in order, so
            // the three remember blocks must stay unconditional and keep their order.
            Object selectionEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectionInvalid || selectionEffect == empty) {
                selectionEffect = new TouchbarSelectorKt$TouchbarSelector$1$1(touchbarState, localService, null);
                composerImpl.updateRememberedValue(selectionEffect);
            }
            EffectsKt.LaunchedEffect(leftSelected, rightSelected, (Function2) selectionEffect, composerImpl, 0);
            // Progress is scaled to percent and passed to MathUtils.round, so the effect
            // relaunches only when that Integer changes; for example, 0.431 and 0.434 both become
            // 43 and share one run.
            Integer percent = MathUtils.round(touchbarState.getProgress() * 100.0F);
            boolean percentInvalid = stateFlags == 4 | composerImpl.changedInstance(localService);
            Object percentEffect = composerImpl.rememberedValue();
            if (percentInvalid || percentEffect == empty) {
                percentEffect = new TouchbarSelectorKt$TouchbarSelector$2$1(touchbarState, localService, null);
                composerImpl.updateRememberedValue(percentEffect);
            }
            EffectsKt.LaunchedEffect(percent, (Function2) percentEffect, composerImpl, 0);
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            fillModifier = modifier3.then(fillModifier);
            // The draw lambda is only rebuilt when one of its inputs changed.
            boolean drawInvalid = composerImpl.changed(colors) | composerImpl.changed(leftHandleWidth) | stateFlags == 4
                    | composerImpl.changed(lineColor) | composerImpl.changed(lineWidth) | composerImpl.changed(rightHandleWidth)
                    | composerImpl.changed(outlineColor) | composerImpl.changed(outlineWidth) | composerImpl.changed(animatedHandleColor)
                    | composerImpl.changed(leftHandleHeight) | composerImpl.changedInstance(cropLeftIcon) | composerImpl.changed(animatedIconColor)
                    | composerImpl.changed(rightHandleHeight) | composerImpl.changedInstance(cropRightIcon) | composerImpl.changed(animatedBorderColor);
            // drawInvalid joins its checks with | rather than ||, so every changed call runs on
            // each pass and records its value even after an earlier check is true.
            Object drawBlock = composerImpl.rememberedValue();
            if (drawInvalid || drawBlock == empty) {
                // The new lambda captures the current colours, state, line and outline settings,
                // the k.a and b.b results and both crop icons, and it is stored for reuse on later
                // passes.
                TouchbarSelectorLambda drawLambda = new TouchbarSelectorLambda();
                drawBlock = drawLambda;
                drawLambda.colors = colors;
                drawLambda.state = touchbarState;
                drawLambda.lineColor = lineColor;
                drawLambda.lineWidth = lineWidth;
                drawLambda.outlineColor = outlineColor;
                drawLambda.outlineWidth = outlineWidth;
                drawLambda.leftHandleWidth = leftHandleWidth;
                drawLambda.rightHandleWidth = rightHandleWidth;
                drawLambda.handleColor = animatedHandleColor;
                drawLambda.leftHandleHeight = leftHandleHeight;
                drawLambda.leftIcon = cropLeftIcon;
                drawLambda.iconColor = animatedIconColor;
                drawLambda.rightHandleHeight = rightHandleHeight;
                drawLambda.rightIcon = cropRightIcon;
                drawLambda.borderColor = animatedBorderColor;
                composerImpl.updateRememberedValue(drawBlock);
            }
            // The canvas is drawn on fillModifier, which chains the incoming modifier with
            // fillMaxSize.
            CanvasKt.Canvas(fillModifier, (Function1) drawBlock, composerImpl, 0);
        } else {
            // On a skipped pass the previous output stays, and the incoming modifier is still kept
            // for the restart lambda.
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart is needed, and then no lambda is
        // registered; otherwise the lambda re-invokes this composable with the same state and
        // modifier.
        if (endRestartGroup != null) {
            ComposeRestartLambda restart = new ComposeRestartLambda(2);
            restart.state = touchbarState;
            restart.modifier = modifier3;
            endRestartGroup.updateScope(restart);
        }
    }
}
