/*
 * Renders the editing toolbars shown inside an animated visibility block, choosing per editor mode
 * which controls appear. The creator fills the three captured fields, then Compose calls invoke
 * with the visibility scope, the composer and the change flags. switchId picks the branch, and
 * only value 10 draws anything. That branch reads the draw, blur, text and crop modes from the
 * captured SendingUiState. For each active mode it shows a toolbar, slider or overlay wired to
 * callbacks built around the captured event handler and EditRequest, and callbacks are cached in
 * the composer's remembered slots and rebuilt only when their captured inputs change.
 */
package unnamed;


import androidx.compose.foundation.layout.RowScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.melronix.chat.presentation.chatmembers.model.Tabs;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Composable lambdas capturing data for UI sections.
 * Each instance holds all values needed for recomposition.
 */
public final class ChatMembersContentLambda implements Function3 {
    /**
     * For branch 10 this must hold the SendingUiState that decides which editor modes are active;
     * it is read on every invocation, so it must be set before Compose first calls invoke.
     */
    public Object capturedFirst;
    /**
     * Event handler for branch 10; every cached callback captures it, and each is rebuilt when the
     * composer reports that it changed.
     */
    public Object capturedSecond;
    /**
     * EditRequest for branch 10, supplying the text items, the selected text index and the crop
     * rotation; the text callbacks compare it by instance.
     */
    public Object capturedThird;
    /**
     * Selects the branch in invoke; it is final, so one instance renders the same section on every
     * call.
     */
    public final int switchId;

    /**
     * Sets only the branch selector and leaves the captured fields null, so the creator must
     * assign them before use.
     */
    public ChatMembersContentLambda(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Compose passes the AnimatedVisibilityScope, the Composer and the boxed change flags; both
     * return paths give Unit.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int switchId = this.switchId;
        // Sentinel that rememberedValue returns for an unfilled slot; comparing against it
        // separates the first composition from a cached value.
        Object emptyValue = Composer.Companion.getEmpty();
        int changedBit = 4;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 10:
                {
                    // These casts throw ClassCastException if the creator stored other types in
                    // the captured fields.
                    SendingUiState tools = (SendingUiState) this.capturedFirst;
                    Function1 onEvent = (Function1) this.capturedSecond;
                    EditRequest editor = (EditRequest) this.capturedThird;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    ((Integer) thirdArg).getClass();
                    visibilityScope.getClass();
                    Modifier.Companion traceTag = Modifier.Companion;
                    // The draw and blur settings are read once up front; the blur settings are
                    // used only by the overlay step at the end.
                    DrawConfiguration drawConfiguration = SendingEditorModes.draw(tools);
                    BlurSettings overlayConfiguration = SendingEditorModes.blur(tools);
                    if (drawConfiguration.visible) {
                        ComposerImpl drawComposer = (ComposerImpl) composer;
                        // Each mode opens a replace group with its own key for the shown case and
                        // another for the hidden case, so Compose can match slots across
                        // recompositions when a mode toggles.
                        drawComposer.startReplaceGroup(1484167599);
                        long drawColor = drawConfiguration.color;
                        boolean eventChanged = drawComposer.changed(onEvent);
                        Object remembered = drawComposer.rememberedValue();
                        // Reuses the cached callback unless onEvent changed or the slot is still
                        // empty; on first composition the slot holds the sentinel, so the callback
                        // is built and stored.
                        remember: {
                            if (!eventChanged) {
                                Composer.Companion.getClass();
                                if (remembered != emptyValue) {
                                    break remember;
                                }
                            }
                            // Captures only onEvent, so a change to the handler is the only thing
                            // that rebuilds this callback.
                            ColorChangeLambda colorLambda = new ColorChangeLambda(0);
                            remembered = colorLambda;
                            colorLambda.first = onEvent;
                            // Makes the write to the captured field happen before the callback is
                            // stored in the slot table, so a later reader never sees it unset.
                            VarHandle.storeStoreFence();
                            drawComposer.updateRememberedValue(remembered);
                        }
                        DrawToolbar.show(drawColor, (Function1) remembered, drawComposer, 0);
                        drawComposer.endReplaceGroup();
                    } else {
                        ComposerImpl drawComposer = (ComposerImpl) composer;
                        drawComposer.startReplaceGroup(1484647138);
                        drawComposer.endReplaceGroup();
                    }
                    ComposerImpl composerImpl;
                    if (SendingEditorModes.text(tools).isTextMode) {
                        List textItems = editor.texts;
                        int selectedIndex = editor.selectedTextIndex;
                        // Shows the text toolbar only when the selected index points at an
                        // existing item; with 3 texts and index 3 the check fails and an empty
                        // group is composed instead.
                        if (!textItems.isEmpty() && selectedIndex < textItems.size()) {
                            ComposerImpl textComposer = (ComposerImpl) composer;
                            textComposer.startReplaceGroup(1484850126);
                            TextItem selectedItem = (TextItem) textItems.get(selectedIndex);
                            int textColor = selectedItem.color;
                            int fontWeight = selectedItem.fontWeight;
                            int textAlign = selectedItem.alignment;
                            // The non-short-circuit OR makes both checks run, and each changed
                            // call records the current value in its own slot, so skipping one
                            // would shift the slots that later reads expect.
                            boolean colorInvalid = textComposer.changedInstance(editor) | textComposer.changed(onEvent);
                            Object rememberedColor = textComposer.rememberedValue();
                            remember: {
                                if (!colorInvalid) {
                                    Composer.Companion.getClass();
                                    if (rememberedColor != emptyValue) {
                                        break remember;
                                    }
                                }
                                // Captures both the editor and onEvent, so it is rebuilt when
                                // either the EditRequest instance or the handler changes.
                                TextColorLambda colorLambda = new TextColorLambda(15);
                                rememberedColor = colorLambda;
                                colorLambda.capturedFirst = editor;
                                colorLambda.capturedSecond = onEvent;
                                VarHandle.storeStoreFence();
                                textComposer.updateRememberedValue(rememberedColor);
                            }
                            Function1 onColorChange = (Function1) rememberedColor;
                            // The color, weight and alignment callbacks take three consecutive
                            // slots; their order must stay the same on every composition or cached
                            // values would be handed to the wrong callback.
                            boolean weightInvalid = textComposer.changedInstance(editor) | textComposer.changed(onEvent);
                            Object rememberedWeight = textComposer.rememberedValue();
                            remember: {
                                if (!weightInvalid) {
                                    Composer.Companion.getClass();
                                    if (rememberedWeight != emptyValue) {
                                        break remember;
                                    }
                                }
                                // Weight and alignment use the same lambda class and differ only
                                // in their branch selector, 1 versus 2.
                                TextStyleLambda weightLambda = new TextStyleLambda(1);
                                rememberedWeight = weightLambda;
                                weightLambda.first = editor;
                                weightLambda.second = onEvent;
                                VarHandle.storeStoreFence();
                                textComposer.updateRememberedValue(rememberedWeight);
                            }
                            Function1 onWeightChange = (Function1) rememberedWeight;
                            boolean alignInvalid = textComposer.changedInstance(editor) | textComposer.changed(onEvent);
                            Object rememberedAlign = textComposer.rememberedValue();
                            remember: {
                                if (!alignInvalid) {
                                    Composer.Companion.getClass();
                                    if (rememberedAlign != emptyValue) {
                                        break remember;
                                    }
                                }
                                TextStyleLambda alignLambda = new TextStyleLambda(2);
                                rememberedAlign = alignLambda;
                                alignLambda.first = editor;
                                alignLambda.second = onEvent;
                                VarHandle.storeStoreFence();
                                textComposer.updateRememberedValue(rememberedAlign);
                            }
                            // Passes the selected item's color, weight and alignment as the
                            // current values, together with the three cached change callbacks.
                            TextToolbar.show(textColor, fontWeight, textAlign, onColorChange, onWeightChange, (Function1) rememberedAlign, textComposer, 0);
                            textComposer.endReplaceGroup();
                        } else {
                            // This empty group uses the same key as the text-mode-off path below,
                            // so an invalid selection and text mode being off compose identically.
                            composerImpl = (ComposerImpl) composer;
                            composerImpl.startReplaceGroup(1486622210);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1486622210);
                        composerImpl.endReplaceGroup();
                    }
                    if (SendingEditorModes.crop(tools).enabled) {
                        ComposerImpl cropComposer = (ComposerImpl) composer;
                        cropComposer.startReplaceGroup(1486719240);
                        // The slider is driven by the crop rotation of the EditRequest, read again
                        // on each recomposition.
                        float sizeValue = editor.crop.rotation;
                        boolean eventChanged = cropComposer.changed(onEvent);
                        Object remembered = cropComposer.rememberedValue();
                        remember: {
                            if (!eventChanged) {
                                Composer.Companion.getClass();
                                if (remembered != emptyValue) {
                                    break remember;
                                }
                            }
                            // Captures only onEvent, so moving the slider does not rebuild the
                            // callback; only a new handler does.
                            SliderChangeLambda sliderLambda = new SliderChangeLambda(26);
                            remembered = sliderLambda;
                            sliderLambda.first = onEvent;
                            VarHandle.storeStoreFence();
                            cropComposer.updateRememberedValue(remembered);
                        }
                        SizeSlider.show(sizeValue, (Function1) remembered, cropComposer, 0);
                        cropComposer.endReplaceGroup();
                    } else {
                        ComposerImpl cropComposer = (ComposerImpl) composer;
                        cropComposer.startReplaceGroup(1487236258);
                        cropComposer.endReplaceGroup();
                    }
                    if (overlayConfiguration.isBlurMode) {
                        ComposerImpl overlayComposer = (ComposerImpl) composer;
                        overlayComposer.startReplaceGroup(1487335923);
                        // The overlay content is visible only while face blurring is off, so
                        // turning blurFaces on fades it out.
                        boolean shown = !overlayConfiguration.blurFaces;
                        // Both fades use a critically damped spring, with damping ratio 1 and
                        // stiffness 400, fading in from alpha 0 and fading out to alpha 0.
                        androidx.compose.animation.EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        androidx.compose.animation.ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
                        // A fresh content block is built on each pass without a remember check;
                        // rememberComposableLambda keeps one composable wrapper under its key and
                        // swaps in the new block, so the captured editor and handler stay current.
                        OverlayContentLambda overlayContent = new OverlayContentLambda(5);
                        overlayContent.capturedFirst = editor;
                        overlayContent.capturedSecond = onEvent;
                        VarHandle.storeStoreFence();
                        AnimatedVisibilityKt.AnimatedVisibility(shown, null, enter, exit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1218943796, true, overlayContent, overlayComposer, 54), overlayComposer, 200064,
                                18);
                        overlayComposer.endReplaceGroup();
                    } else {
                        ComposerImpl overlayComposer = (ComposerImpl) composer;
                        overlayComposer.startReplaceGroup(1487934626);
                        overlayComposer.endReplaceGroup();
                    }
                    // All four mode sections have been composed in a fixed order, draw, text,
                    // crop, then blur, which keeps the group sequence the same across
                    // recompositions.
                    return unit;
                }
            // Any branch selector other than 10 composes nothing and returns Unit.
            default:
                // else branch moved to ChatMembersContentLambdaCases.java (label 10 is the only construction).
                return Unit.INSTANCE;
        }
    }
}
