package com.melronix.media.presentation.sending.component.touchbar;

import androidx.compose.animation.k;
import androidx.compose.ui.platform.m;

import com.melronix.messenger.R;

import unnamed.AnimationSpecs;
import unnamed.BiFunction;
import unnamed.Callback3;
import unnamed.ChatSettingsHelper;
import unnamed.ChatState;
import unnamed.ColorTheme;
import unnamed.ColorValue;
import unnamed.ComposeDefaults;
import unnamed.ComposeRestartLambda;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlots;
import unnamed.Dispatcher2;
import unnamed.EmptySlotMarker;
import unnamed.FillModifier;
import unnamed.LocalTouchbarColors;
import unnamed.MathUtils;
import unnamed.Modifier2;
import unnamed.RecomposeScope;
import unnamed.TouchbarColors;
import unnamed.TouchbarSelectorLambda;
import unnamed.TouchbarState;
import unnamed.ValueProvider3;
import unnamed.VectorPainterNode;
import unnamed.VectorResources;

public abstract class TouchbarSelectorKt {
    public static final void TouchbarSelector(TouchbarState touchbarState, Modifier2 modifier, Composer composer, int changed) {
        boolean enabled = touchbarState.enabled;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1262273774);
        // Low bits record whether touchbarState changed: 4 means changed, 2 means unchanged; 0x30
        // marks the modifier parameter as static.
        int dirty = changed | (composerImpl.f(touchbarState) ? 4 : 2) | 0x30;
        Modifier2 modifier3;
        // Skips the whole body when nothing relevant changed and the composer allows skipping; the
        // else branch then keeps the previous modifier.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            modifier3 = Modifier2.Companion;
            ColorValue defaults = ComposeDefaults.defaults;
            TouchbarColors colors = (TouchbarColors) composerImpl.j(LocalTouchbarColors.local);
            ChatSettingsHelper localService = (ChatSettingsHelper) composerImpl.j(m.l);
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
            // Handle and icon colours animate to their active variants only while enabled and one
            // handle is selected, over a 400 ms tween.
            ChatState animatedHandleColor = k.a(
                    enabled && (touchbarState.isLeftHandle() || touchbarState.isRightHandle()) ? handleColorActive : handleColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            ChatState animatedIconColor = k.a(
                    enabled && (touchbarState.isLeftHandle() || touchbarState.isRightHandle()) ? iconColorActive : iconColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            // The border highlights only when enabled and the state reports highlighted,
            // independent of which handle is selected.
            ChatState animatedBorderColor = k.a(
                    enabled && touchbarState.isHighlighted() ? borderColorActive : borderColor,
                    AnimationSpecs.tween(400, 6, null), composerImpl, 48, 12);
            // Handle sizes animate on selection even when disabled, unlike the colours above.
            ChatState leftHandleHeight = androidx.compose.animation.core.b.b(
                    touchbarState.isLeftHandle() ? handleHeightActive : handleHeight, null, null, composerImpl, 0, 30);
            ChatState rightHandleHeight = androidx.compose.animation.core.b.b(
                    touchbarState.isRightHandle() ? handleHeightActive : handleHeight, null, null, composerImpl, 0, 30);
            ChatState leftHandleWidth = androidx.compose.animation.core.b.b(
                    touchbarState.isLeftHandle() ? handleWidthActive : handleWidth, null, null, composerImpl, 0, 30);
            ChatState rightHandleWidth = androidx.compose.animation.core.b.b(
                    touchbarState.isRightHandle() ? handleWidthActive : handleWidth, null, null, composerImpl, 0, 30);
            Boolean leftSelected = touchbarState.isLeftHandle();
            Boolean rightSelected = touchbarState.isRightHandle();
            int stateFlags = dirty & 0xe;
            // stateFlags == 4 means touchbarState changed since the last composition, so the
            // cached effect must be rebuilt with the new state.
            boolean selectionInvalid = stateFlags == 4 | composerImpl.h(localService);
            Object selectionEffect = composerImpl.Q();
            EmptySlotMarker empty = ComposerSlots.EMPTY;
            // An empty slot means first composition; the effect is created once and stored so
            // later passes reuse it unless an input changed.
            if (selectionInvalid || selectionEffect == empty) {
                selectionEffect = new TouchbarSelectorKt$TouchbarSelector$1$1(touchbarState, localService, null);
                composerImpl.m0(selectionEffect);
            }
            // Relaunches whenever either handle's selection flag changes.
            Dispatcher2.launchEffect(leftSelected, rightSelected, (BiFunction) selectionEffect, composerImpl);
            // Keying on a rounded percentage limits relaunches to whole-percent steps, e.g.
            // progress 0.374 and 0.376 both give 37 or 38, not every frame.
            Integer percent = MathUtils.round(touchbarState.getProgress() * 100.0F);
            boolean percentInvalid = stateFlags == 4 | composerImpl.h(localService);
            Object percentEffect = composerImpl.Q();
            if (percentInvalid || percentEffect == empty) {
                percentEffect = new TouchbarSelectorKt$TouchbarSelector$2$1(touchbarState, localService, null);
                composerImpl.m0(percentEffect);
            }
            Dispatcher2.launchKeyedEffect(composerImpl, (BiFunction) percentEffect, percent);
            FillModifier fillModifier = ColorTheme.fillMaxSize;
            modifier3.then(fillModifier);
            // The draw lambda is only rebuilt when one of its inputs changed.
            boolean drawInvalid = composerImpl.f(colors) | composerImpl.f(leftHandleWidth) | stateFlags == 4
                    | composerImpl.e(lineColor) | composerImpl.c(lineWidth) | composerImpl.f(rightHandleWidth)
                    | composerImpl.e(outlineColor) | composerImpl.c(outlineWidth) | composerImpl.f(animatedHandleColor)
                    | composerImpl.f(leftHandleHeight) | composerImpl.h(cropLeftIcon) | composerImpl.f(animatedIconColor)
                    | composerImpl.f(rightHandleHeight) | composerImpl.h(cropRightIcon) | composerImpl.f(animatedBorderColor);
            Object drawBlock = composerImpl.Q();
            if (drawInvalid || drawBlock == empty) {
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
                composerImpl.m0(drawBlock);
            }
            // The canvas is drawn on fillModifier alone; the incoming modifier is not applied to
            // it.
            ValueProvider3.canvas(fillModifier, (Callback3) drawBlock, composerImpl, 0);
        } else {
            composerImpl.W();
            modifier3 = modifier;
        }
        // Registers a restart lambda so this scope can recompose on its own with the same state
        // and modifier.
        RecomposeScope endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            ComposeRestartLambda restart = new ComposeRestartLambda(2);
            restart.state = touchbarState;
            restart.modifier = modifier3;
            endRestartGroup.d = restart;
        }
    }
}
