/*
 * Draws the camera screen's top bar as a composable lambda and picks one of two layouts from the
 * shared state each time it runs. While video is recording, it builds a full-width box holding a
 * rounded, tagged row with a blinking dot and an elapsed-time label, and it launches an effect
 * that gets the state, the action callback and a remembered long counter. Otherwise it builds a
 * row with a close button and, when controls are shown, optional multi-photo, flash and done
 * buttons whose clicks go to the camera action callback. Click handlers and the effect lambda are
 * kept in the composer's slots and rebuilt only when their inputs change. Every start call is
 * closed by a matching end call in reverse order.
 */
package com.melronix.media.presentation.camera.component;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Locale;

import unnamed.Alignments;
import unnamed.AnimatedValue;
import unnamed.AnimationSpecs;
import unnamed.BackgroundModifiers;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackLambda;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.Color2;
import unnamed.ColorSchemes;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.Dispatcher2;
import unnamed.DurationSpec;
import unnamed.FlashSetting;
import unnamed.FlashUnavailable;
import unnamed.IconButtonStyles;
import unnamed.InfiniteAnimations;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutAndFileUtils;
import androidx.compose.ui.text.TextStyle;
import unnamed.LongQuadruple;
import unnamed.LongValueHolder;
import androidx.compose.ui.Modifier;
import unnamed.PaddingDefaults;
import unnamed.ShapeVariant;
import unnamed.SpacerComposable;
import unnamed.StringFormatter;
import unnamed.SurfaceComposable;
import unnamed.TextComposable;
import unnamed.TopBarClickLambda;
import unnamed.TopBarComposableSingletons;
import unnamed.TopBarIconLambda;
import unnamed.TopBarState;
import unnamed.VerticalAlignment;
import unnamed.WeightModifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import unnamed.kkb;
import unnamed.qp9;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Runs as a two-argument function that gets the composer and the packed changed flags; the three
 * public fields must be set before it is invoked, because they are read once into locals at the
 * start.
 */
public final class TopBarContent implements Function2 {
    public TopBarState state;
    public Function0 onAction;
    public Function1 onCameraAction;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TopBarState state = this.state;
        Function0 onAction = this.onAction;
        Function1 onCameraAction = this.onCameraAction;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of the changed flags equal 2 only when the caller reports nothing
        // changed; for example changed = 2 gives changedFlag false and forceFlag 0, so
        // shouldExecute may be false and the body is skipped at the end.
        boolean changedFlag = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        boolean shouldExecute = composer.shouldExecute(changedFlag, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            // The two branches sit in separate replace groups with different keys, so a switch
            // between recording and idle throws away the other branch's slots instead of reusing
            // them.
            boolean recording = state.isRecordingVideo;
            Object empty = Composer.Companion.getEmpty();
            if (recording) {
                composer.startReplaceGroup(-1464981308);
                // The counter is created only on first composition of this group (the slot holds
                // the empty marker) and then survives recompositions, starting at 0.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
                    composer.updateRememberedValue(remembered);
                }
                LongValueHolder elapsed = (LongValueHolder) remembered;
                androidx.compose.animation.core.c transition = InfiniteAnimations.rememberTransition(composer);
                DurationSpec blinkSpec = AnimationSpecs.tween(600, 6, null);
                RepeatMode mode = RepeatMode.Restart;
                // Dot alpha moves from 1.0 down to 0.3 using a tween with duration argument 600,
                // repeated forever; its current value is read below, so the dot's color changes
                // while the animation runs.
                AnimatedValue dotAlpha = InfiniteAnimations.animateFloat(transition, 1.0F, 0.3F,
                        AnimationSpecs.repeatForever(blinkSpec, 4), composer);
                Modifier.Companion modifier = Modifier.Companion;
                // The outer box fills the width and gets 21.0F of the padding values; its children
                // are aligned top-start.
                Modifier boxModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 21.0F,
                        0.0F, 0.0F, 13);
                IntrinsicMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A layout node is either created (first insertion) or reused, and its measure
                // policy, composition locals, key hash and modifier are applied before any child
                // is emitted; this node stays open until the second endNode near the end of this
                // branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Base32Utils.set(composer, setLocals, boxLocals);
                Integer boxedKeyHash = boxKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Base32Utils.set(composer, setKeyHash, boxedKeyHash);
                Function1 onNodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                Base32Utils.init(composer, onNodeInit);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Base32Utils.set(composer, setModifier, materializedBox);
                // The row is clipped to a 16.0F rounded shape, filled with the overlay color,
                // padded 8.0F and 9.0F, and tagged so tests can find the timeline.
                Modifier clipped = ClipKt.clip(modifier, PaddingDefaults.roundedCorner(16.0F));
                long overlay = ColorTokens2.overlayColor;
                ShapeVariant rectangle = RectangleShapeKt.getRectangleShape();
                Modifier timelineModifier = TestTagKt.testTag(
                        LayoutAndFileUtils.paddingXY(BackgroundModifiers.background(clipped, overlay, rectangle), 8.0F, 9.0F),
                        "camera_screen_video_timeline");
                // Children are centered both along the row and vertically, so the dot, spacer and
                // time label stay grouped in the middle of the pill.
                kkb rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignments.centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, timelineModifier);
                // A second node nested inside the box is opened the same way; the node factory and
                // setters fetched for the box are reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
                Base32Utils.set(composer, setLocals, rowLocals);
                Base32Utils.set(composer, setKeyHash, rowKeyHash); Base32Utils.reconcile(composer, onNodeInit);
                Base32Utils.set(composer, setModifier, materializedRow);
                // Blinking recording indicator
                SurfaceComposable.box(BackgroundModifiers.background(
                        ClipKt.clip(ColorTheme.size(modifier, 8.0F), PaddingDefaults.circle),
                        Color2.withAlpha(ColorTokens2.recordingColor, ((Number) dotAlpha.getValue()).floatValue()),
                        rectangle), composer, 0);
                SpacerComposable.spacer(composer, ColorTheme.width(modifier, 4.0F));
                // The effect lambda is rebuilt when the state instance or the action callback
                // changes; in both paths timer ends up pointing to the same remembered counter.
                boolean effectInputsChanged = composer.changedInstance(state) | composer.changed(onAction);
                Object effect = composer.rememberedValue();
                LongValueHolder timer;
                if (!effectInputsChanged && effect != empty) {
                    timer = elapsed;
                } else {
                    effect = new TopBarKt$TopBar$2$1$1$1$1(state, onAction, timer = elapsed, null);
                    composer.updateRememberedValue(effect);
                }
                // The effect is keyed on Unit, so it starts when the recording branch enters
                // composition and is cancelled when the branch leaves it; a key that does not
                // change does not restart it.
                EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                composer.startReplaceGroup(18969407);
                // Elapsed time as m:ss out of the three-minute limit
                String timerText = String.format(Locale.getDefault(), "%d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(timer.current() / 60L), Long.valueOf(timer.current() % 60L)}, 2))
                        .concat("/3:00");
                TextStyle timerStyle = ColorSchemes.timerStyle(composer);
                TextComposable.text(timerText, null, ColorTokens2.timerTextColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, timerStyle, composer, 0, 0, 131066);
                // Groups and nodes are closed in reverse order: inner replace group, row node, box
                // node, then the recording branch's group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                return unit;
            }
            // Idle layout: one full-width row, aligned to the start and top, padded with 16.0F
            // values.
            composer.startReplaceGroup(-1462285269);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 16.0F,
                    0.0F, 9);
            VerticalAlignment top = Alignments.top;
            kkb rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedRow);
            // The close button is always present, 38.0F square, and is tagged for tests.
            Modifier closeModifier = TestTagKt.testTag(ColorTheme.size(modifier, 38.0F), "camera_screen_close");
            qp9 defaultContentPadding = IconButtonStyles.contentPadding;
            long overlay = ColorTokens2.overlayColor;
            long iconColor = ColorTokens2.iconColor;
            LongQuadruple closeColors = IconButtonStyles.colors(overlay, iconColor, 0L, 0L, composer, 12);
            qp9 closePadding = LayoutAndFileUtils.paddingValuesOf(3);
            // The close handler is rebuilt only when the state instance or the camera callback
            // changes, so recompositions with the same inputs keep the same lambda object.
            boolean closeInputsChanged = composer.changedInstance(state) | composer.changed(onCameraAction);
            Object closeClick = composer.rememberedValue();
            if (closeInputsChanged || closeClick == empty) {
                // The number passed to the click lambda selects which button it acts for; 0, 1 and
                // 2 are used here for close, multi-photo and flash.
                TopBarClickLambda click = new TopBarClickLambda(0);
                closeClick = click;
                click.state = state;
                click.callback = onCameraAction;
                // The fence orders the field writes before the lambda is stored in the slot table,
                // so any reader of the stored object sees state and callback already set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeClick);
            }
            androidx.compose.material3.a.a((Function0) closeClick, closeModifier, false, null, closeColors, null,
                    closePadding, TopBarComposableSingletons.closeContent, composer, 817889328, 364);
            // When controls are hidden an empty group with its own key is still emitted, so the
            // slot layout stays the same shape in both cases.
            if (state.showControls) {
                composer.startReplaceGroup(1005360369);
                // A filled weight spacer takes the free width, which pushes the remaining buttons
                // to the end of the row away from the close button.
                SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
                Modifier multiPhotoModifier = TestTagKt.testTag(ColorTheme.size(modifier, 38.0F), "camera_screen_multi_photo");
                // Multi-photo, flash and done buttons are all enabled or disabled together by
                // actionsEnabled; the close button is always passed false for that argument.
                boolean multiPhotoEnabled = state.actionsEnabled;
                LongQuadruple multiPhotoColors = IconButtonStyles.colors(overlay, iconColor, 0L, 0L, composer, 12);
                qp9 multiPhotoPadding = LayoutAndFileUtils.paddingValuesOf(3);
                boolean multiPhotoInputsChanged = composer.changedInstance(state) | composer.changed(onCameraAction);
                Object multiPhotoClick = composer.rememberedValue();
                if (multiPhotoInputsChanged || multiPhotoClick == empty) {
                    TopBarClickLambda click = new TopBarClickLambda(1);
                    multiPhotoClick = click;
                    click.state = state;
                    click.callback = onCameraAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(multiPhotoClick);
                }
                Function0 onMultiPhotoClick = (Function0) multiPhotoClick;
                // The icon content lambda is created on every run and only holds the state; it is
                // passed on through rememberComposableLambda with its own key.
                TopBarIconLambda multiPhotoIcon = new TopBarIconLambda(0);
                multiPhotoIcon.state = state;
                VarHandle.storeStoreFence();
                androidx.compose.material3.a.a(onMultiPhotoClick, multiPhotoModifier, multiPhotoEnabled, null,
                        multiPhotoColors, null, multiPhotoPadding,
                        ComposableLambdaKt.rememberComposableLambda(334975241, true, multiPhotoIcon, composer, 54), composer,
                        817889328, 360);
                FlashSetting flashSetting = state.flashMode;
                // The flash button appears only when a flash mode is set and is not the
                // unavailable marker; a null mode hides it just like FlashUnavailable.
                if (flashSetting != null && !flashSetting.equals(FlashUnavailable.INSTANCE)) {
                    composer.startReplaceGroup(1006910834);
                    SpacerComposable.spacer(composer, ColorTheme.width(modifier, 8.0F));
                    Modifier flashModifier = TestTagKt.testTag(ColorTheme.size(modifier, 38.0F), "camera_screen_flash");
                    boolean flashEnabled = state.actionsEnabled;
                    LongQuadruple flashColors = IconButtonStyles.colors(overlay, iconColor, 0L, 0L, composer, 12);
                    qp9 flashPadding = LayoutAndFileUtils.paddingValuesOf(3);
                    boolean flashInputsChanged = composer.changed(onCameraAction) | composer.changedInstance(state);
                    Object flashClick = composer.rememberedValue();
                    if (flashInputsChanged || flashClick == empty) {
                        TopBarClickLambda click = new TopBarClickLambda(2);
                        flashClick = click;
                        click.callback = onCameraAction;
                        click.state = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(flashClick);
                    }
                    Function0 onFlashClick = (Function0) flashClick;
                    TopBarIconLambda flashIcon = new TopBarIconLambda(1);
                    flashIcon.state = state;
                    VarHandle.storeStoreFence();
                    androidx.compose.material3.a.a(onFlashClick, flashModifier, flashEnabled, null, flashColors, null,
                            flashPadding, ComposableLambdaKt.rememberComposableLambda(960479758, true, flashIcon, composer, 54), composer,
                            817889328, 360);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1008413838);
                    composer.endReplaceGroup();
                }
                // The done button appears only in multi-photo mode after at least one photo is
                // captured; it fixes only the height at 38.0F and uses wider padding values
                // (16.0F, 8.0F).
                if (state.multiPhotoMode && state.hasCapturedPhotos) {
                    composer.startReplaceGroup(1008555973);
                    SpacerComposable.spacer(composer, ColorTheme.width(modifier, 8.0F));
                    Modifier doneModifier = TestTagKt.testTag(SizeModifiers.height(modifier, 38.0F),
                            "camera_screen_multi_photo_done");
                    boolean doneEnabled = state.actionsEnabled;
                    LongQuadruple doneColors = IconButtonStyles.colors(overlay, iconColor, 0L, 0L, composer, 12);
                    qp9 donePadding = LayoutAndFileUtils.paddingValues(16.0F, 8.0F, 0.0F, 10);
                    // Only the callback is compared here, because the done lambda holds just the
                    // callback and not the state.
                    boolean doneInputsChanged = composer.changed(onCameraAction);
                    Object doneClick = composer.rememberedValue();
                    if (doneInputsChanged || doneClick == empty) {
                        CallbackLambda click = new CallbackLambda(25);
                        doneClick = click;
                        click.callback = onCameraAction;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(doneClick);
                    }
                    androidx.compose.material3.a.a((Function0) doneClick, doneModifier, doneEnabled, null, doneColors,
                            null, donePadding, TopBarComposableSingletons.doneContent, composer, 817889328, 360);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1010194478);
                    composer.endReplaceGroup();
                }
                // Closes the showControls group opened above; the row node and the idle branch
                // group are closed next.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1010216302);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
            return unit;
        }
        // Nothing changed, so the composer keeps the slots from the previous run and no node is
        // touched.
        composer.skipToGroupEnd();
        return unit;
    }
}
