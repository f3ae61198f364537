/*
 * Renders the media-sending screen as a Compose function. It reads the draw, crop, text and blur
 * modes from the SendingUiState and keeps local UI flags in remembered slots. It lays out one
 * full-size box that holds a pager of items, an edit toolbar for the selected item and an animated
 * thumbnail strip at the bottom. Three launched effects react to the editor modes, the selected
 * index and pager scrolling. The caller's callbacks flow into the page lambda, the toolbar and the
 * thumbnails, and the restart scope re-invokes Content with the same arguments.
 */
package com.melronix.media.presentation.sending.component;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import unnamed.Base32Utils;
import unnamed.BlurSettings;
import android.graphics.RectF;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.CallbackThunk;
import unnamed.EditRequest;
import unnamed.ColorTheme;
import unnamed.ColorValue;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.CompositionContext;
import unnamed.ContentThunk;
import unnamed.CropInfo;
import unnamed.CropConfiguration;
import unnamed.Dispatcher2;
import unnamed.DrawConfiguration;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.FactoryThunk;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableIntState;
import unnamed.LambdaDispatcher2;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import unnamed.MediaSendingLambda;
import unnamed.PaddingDefaults;
import unnamed.PaddingModifiers;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import unnamed.Pagers;
import unnamed.RecipientList;
import unnamed.MentionQuery;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.StringResources;
import kotlin.text.StringsKt;
import unnamed.SendingEditorModes;
import unnamed.SendingUiState;
import androidx.compose.ui.platform.TestTagKt;
import unnamed.TextItem;
import unnamed.TextModeConfiguration;
import unnamed.ToolbarOptions;
import unnamed.Toolbars;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.CollectionsKt;

public abstract class ContentKt {
    public static final void Content(Modifier modifier, MessageType messageType, Screens screen, SendingUiState content,
            RecipientList callbacks, State state, State extras, Function1 onClick,
            Function1 onLongClick, Function1 reactions, Composer composer, int i) {
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // parameter fails before any composition work starts.
        modifier.getClass();
        screen.getClass();
        content.getClass();
        // The four mode flags are read once per call; they feed hasAnyChanges, the toolbar's
        // active states and whether thumbnails show.
        int pageIndex = content.getSelectedIndex();
        DrawConfiguration drawSettings = SendingEditorModes.draw(content);
        boolean drawEnabled = drawSettings.visible;
        CropConfiguration cropSettings = SendingEditorModes.crop(content);
        boolean cropEnabled = cropSettings.enabled;
        TextModeConfiguration textSettings = SendingEditorModes.text(content);
        boolean textEnabled = textSettings.isTextMode;
        BlurSettings blurSettings = SendingEditorModes.blur(content);
        boolean blurEnabled = blurSettings.isBlurMode;
        List items = content.items;
        callbacks.getClass();
        state.getClass();
        extras.getClass();
        onClick.getClass();
        onLongClick.getClass();
        reactions.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-535843136);
        // Each parameter gets three bits of dirty, starting at bit 1: the larger value means
        // changed since the last composition and the smaller means same. For example modifier uses
        // bits 1-3 (4 or 2), messageType bits 4-6 (32 or 16), and reactions bits 28-30 (536870912
        // or 268435456).
        int dirty0 = i | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changed(messageType.ordinal()) ? 32 : 16)
                | (composerImpl.changed(screen) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024)
                | (composerImpl.changed(callbacks) ? 16384 : 8192) | (composerImpl.changed(state) ? 131072 : 65536)
                | (composerImpl.changed(extras) ? 1048576 : 524288);
        int dirty = dirty0 | (composerImpl.changedInstance(onClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onLongClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(reactions) ? 536870912 : 268435456);
        // The mask keeps the "same" bit of every slot plus bit 0. When all ten parameters report
        // same, the masked value is 0x12492492 (306783378), so the first argument is false and the
        // body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            ComposableKey traceKey = ComposeDefaults.traceKey;
            // Remembered values are stored by position, so the rememberedValue calls below must
            // happen in the same order on every composition; adding or removing one shifts every
            // later slot. The Empty marker means the slot was never written.
            Object sendEnabledSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (sendEnabledSlot == empty) {
                sendEnabledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(sendEnabledSlot);
            }
            MutableState sendEnabled = (MutableState) sendEnabledSlot;
            // The page-count factory is rebuilt whenever content is a different instance, so the
            // pager's count function always holds the current state.
            boolean contentChanged = composerImpl.changedInstance(content);
            Object pageCountSlot = composerImpl.rememberedValue();
            if (contentChanged || pageCountSlot == empty) {
                FactoryThunk pageCount = new FactoryThunk(3);
                pageCountSlot = pageCount;
                pageCount.target = content;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(pageCountSlot);
            }
            // rememberPagerState uses pageIndex only as the starting page. Later index changes
            // instead restart the effect keyed on pageIndex below, which receives this pager state
            // and the content.
            PagerState pagerState = PagerStateKt.rememberPagerState(pageIndex, 0.0F, (Function0) pageCountSlot, composerImpl, 0, 2);
            FocusManager focusManager = composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Object isEditingSlot = composerImpl.rememberedValue();
            if (isEditingSlot == empty) {
                isEditingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(isEditingSlot);
            }
            MutableState isEditing = (MutableState) isEditingSlot;
            Object selectionSlot = composerImpl.rememberedValue();
            if (selectionSlot == empty) {
                // selection starts at 1; the thumbnail padding below is 74 while it is 1 and 93
                // for any other value.
                selectionSlot = SnapshotIntStateKt.mutableIntStateOf(1);
                composerImpl.updateRememberedValue(selectionSlot);
            }
            MutableIntState selection = (MutableIntState) selectionSlot;
            Object isSelectedSlot = composerImpl.rememberedValue();
            if (isSelectedSlot == empty) {
                // The mention query starts inactive with an empty string. While it is active,
                // pager swiping and the thumbnail strip are both disabled.
                isSelectedSlot = SnapshotStateKt.mutableStateOf(new MentionQuery(0, "", false), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(isSelectedSlot);
            }
            MutableState isSelected = (MutableState) isSelectedSlot;
            Object attachEnabledSlot = composerImpl.rememberedValue();
            if (attachEnabledSlot == empty) {
                attachEnabledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(attachEnabledSlot);
            }
            MutableState attachEnabled = (MutableState) attachEnabledSlot;
            Object recordEnabledSlot = composerImpl.rememberedValue();
            if (recordEnabledSlot == empty) {
                recordEnabledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(recordEnabledSlot);
            }
            MutableState recordEnabled = (MutableState) recordEnabledSlot;
            Object pickEnabledSlot = composerImpl.rememberedValue();
            if (pickEnabledSlot == empty) {
                pickEnabledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pickEnabledSlot);
            }
            MutableState pickEnabled = (MutableState) pickEnabledSlot;
            String allLabel = StringResources.get(R.string.all, composerImpl);
            SoftwareKeyboardController controller = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean hasAnyChanges;
            // This flag is true when any editor mode is on; it reflects the modes, not whether an
            // item was actually edited.
            if (!drawEnabled && !textEnabled && !cropEnabled && !blurEnabled) {
                hasAnyChanges = false;
            } else {
                hasAnyChanges = true;
            }
            Boolean hasAnyChangesKey = hasAnyChanges;
            // The effect lambda is rebuilt when the flag, the keyboard controller or the focus
            // manager changes. LaunchedEffect restarts only when its key changes, so a new lambda
            // alone does not restart a running effect.
            boolean changesEffectChanged = composerImpl.changed(hasAnyChanges) | composerImpl.changed(controller)
                    | composerImpl.changedInstance(focusManager);
            Object changesEffect = composerImpl.rememberedValue();
            if (changesEffectChanged || changesEffect == empty) {
                changesEffect = new ContentKt$Content$1$1(hasAnyChanges, controller, focusManager, null);
                composerImpl.updateRememberedValue(changesEffect);
            }
            EffectsKt.LaunchedEffect(hasAnyChangesKey, (Function2) changesEffect, composerImpl, 0);
            Integer pageIndexKey = pageIndex;
            boolean pageEffectChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(content);
            Object pageEffect = composerImpl.rememberedValue();
            if (pageEffectChanged || pageEffect == empty) {
                pageEffect = new ContentKt$Content$2$1(pagerState, content, null);
                composerImpl.updateRememberedValue(pageEffect);
            }
            EffectsKt.LaunchedEffect(pageIndexKey, (Function2) pageEffect, composerImpl, 0);
            Boolean scrollKey = pagerState.isScrollInProgress();
            // This effect is keyed on whether the pager is scrolling, so it restarts each time a
            // scroll starts or stops. The dirty test is true when onClick's slot (bits 22-24) was
            // flagged changed, so a new onClick also rebuilds the lambda.
            boolean scrollEffectChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(content)
                    | (dirty & 0x1c00000) == 8388608;
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new ContentKt$Content$3$1(pagerState, content, onClick, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(scrollKey, (Function2) scrollEffect, composerImpl, 0);
            Modifier fill = ColorTheme.FillBoth;
            // The test tag lets UI tests find the root box.
            Modifier boxModifier = TestTagKt.testTag(modifier.then(fill), "sending_screen_success");
            Alignments.Companion.getClass();
            // Children are aligned top-start, and the false argument keeps the box from passing
            // its minimum constraints to its children.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The box's layout node is created while inserting and reused otherwise. Its measure
            // policy, locals, key hash and modifier are then applied, and everything composed
            // before endNode becomes its child.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashCodeKey = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeKey);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Modifier.Companion.then(fill);
            Modifier pagerModifier = PaddingModifiers.padding(fill, PaddingModifiers.paddingValues(16.0F, 16.0F, 16.0F, 16.0F));
            // Swiping between pages is off while any of the four flags is true or a mention query
            // is active; for example, recordEnabled alone being true makes this false.
            boolean userScrollEnabled = !(Boolean) sendEnabled.getValue() && !(Boolean) recordEnabled.getValue()
                    && !(Boolean) attachEnabled.getValue() && !((MentionQuery) isSelected.getValue()).active
                    && !(Boolean) pickEnabled.getValue();
            Object pageKeySlot = composerImpl.rememberedValue();
            if (pageKeySlot == empty) {
                // The page-key function is remembered once and never rebuilt, since nothing from
                // this call is stored in it.
                pageKeySlot = new LambdaDispatcher2(4);
                composerImpl.updateRememberedValue(pageKeySlot);
            }
            Function1 pageKey = (Function1) pageKeySlot;
            // The page lambda is a new object on every composition and carries all state and
            // callbacks as fields. rememberComposableLambda keeps one composable for the key and
            // updates it with this block.
            SendingContentLambda sendingContentLambda = new SendingContentLambda();
            sendingContentLambda.pagerState = pagerState;
            sendingContentLambda.focusManager = focusManager;
            sendingContentLambda.messages = content;
            sendingContentLambda.screen = screen;
            sendingContentLambda.showProgress = state;
            sendingContentLambda.showError = extras;
            sendingContentLambda.onSendClick = onClick;
            sendingContentLambda.onRetryClick = onLongClick;
            sendingContentLambda.onCancelClick = reactions;
            sendingContentLambda.sendEnabled = sendEnabled;
            sendingContentLambda.attachEnabled = attachEnabled;
            sendingContentLambda.recordEnabled = recordEnabled;
            sendingContentLambda.pickEnabled = pickEnabled;
            sendingContentLambda.messageText = allLabel;
            sendingContentLambda.messageType = messageType;
            sendingContentLambda.attachment = callbacks;
            sendingContentLambda.isEditing = isEditing;
            sendingContentLambda.isSelected = isSelected;
            sendingContentLambda.selectionState = selection;
            // The fence orders the field writes before the object is handed on, so a reader that
            // receives it sees the fields filled in.
            VarHandle.storeStoreFence();
            // Arguments are positional: userScrollEnabled is the ninth and pageKey the eleventh.
            Pagers.pager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, userScrollEnabled, false, pageKey, null,
                    null, null, (Function4) ComposableLambdaKt.rememberComposableLambda(-1003898745, true, sendingContentLambda, composerImpl, 54),
                    composerImpl, 0, 24582, 15100);
            // The toolbar is shown only when the selected index points into the list. The empty
            // replace group with its own key lets Compose tell the two branches apart in the slot
            // table.
            if (!items.isEmpty() && pageIndex < items.size()) {
                composerImpl.startReplaceGroup(-535365168);
                EditRequest current = (EditRequest) items.get(pageIndex);
                // isEditableImage is always true on the sending screen and false on any screen
                // other than camera or gallery. On those two, the extension after the last dot is
                // matched case-sensitively: "a.jpg" gives true, while "a.JPG" and "a.mp4" give
                // false. A name without a dot is compared whole.
                boolean isSendingScreen = screen instanceof Screens.SendingScreen;
                boolean isEditableImage;
                if (!isSendingScreen) {
                    if (screen instanceof Screens.CameraScreen || screen instanceof Screens.GalleryScreen) {
                        String fileName = current.path;
                        if (StringsKt.substringAfterLast(fileName, ".", fileName).equals("jpg")
                                || StringsKt.substringAfterLast(fileName, ".", fileName).equals("png")
                                || StringsKt.substringAfterLast(fileName, ".", fileName).equals("webp")) {
                            isEditableImage = true;
                        } else {
                            isEditableImage = false;
                        }
                    } else {
                        isEditableImage = false;
                    }
                } else {
                    isEditableImage = true;
                }
                boolean hasEdits = false;
                // Every item is checked, not just the current one, and the loop stops at the first
                // item with any of the four edit flags set.
                for (EditRequest item : (List<EditRequest>) items) {
                    if (item.isDrawingEnabled || item.isTextEnabled || item.isCropped || item.isBlurEnabled) {
                        hasEdits = true;
                        break;
                    }
                }
                // The camera option needs the camera screen and at least two items.
                boolean showCameraOption = screen instanceof Screens.CameraScreen && content.items.size() > 1;
                boolean isGalleryScreen = screen instanceof Screens.GalleryScreen;
                boolean drawActive = drawSettings.visible;
                boolean textActive = textSettings.isTextMode;
                boolean cropActive = cropSettings.enabled;
                boolean blurActive = blurSettings.isBlurMode;
                boolean hasChanges;
                // This checks only the current item. hasChanges is true when drawing with strokes
                // present, in text mode with a non-empty first text, or blurring with path or
                // circle items. Only when none of these apply is the crop checked; for example,
                // text mode with one empty text and crop off gives false.
                if ((!drawActive || current.strokes.isEmpty())
                        && (!textEnabled || current.texts.isEmpty()
                                || CollectionsKt.first(current.texts).content.length() <= 0)
                        && (!blurEnabled || current.pathItems.isEmpty())
                        && (!blurEnabled || current.circleItems.isEmpty())) {
                    if (cropEnabled) {
                        CropInfo cropArea = current.crop;
                        RectF bounds = cropArea.cropRect;
                        // A crop counts as a change unless it covers the full image without rotation
                        if (!bounds.equals(new RectF(0.0F, 0.0F, 1.0F, 1.0F)) || cropArea.rotation != 0.0F) {
                            hasChanges = true;
                        } else {
                            hasChanges = false;
                        }
                    } else {
                        hasChanges = false;
                    }
                } else {
                    hasChanges = true;
                }
                // singleEditedItem needs exactly one item with some edit on it. hasOverlays
                // ignores the modes and counts strokes, paths or circles already on the current
                // item.
                boolean singleEditedItem = items.size() == 1 && hasEdits;
                boolean hasOverlays = !current.strokes.isEmpty() || !current.pathItems.isEmpty()
                        || !current.circleItems.isEmpty();
                ToolbarOptions toolbarOptions = new ToolbarOptions(isEditableImage, showCameraOption, isGalleryScreen,
                        isSendingScreen, drawActive, textActive, cropActive, blurActive, hasChanges, hasEdits,
                        singleEditedItem, hasOverlays);
                // Bits 25-27 hold onLongClick's flags, and 67108864 marks it changed, so its
                // wrapper is rebuilt only for a new onLongClick.
                boolean onLongClickChanged = (dirty & 0xe000000) == 67108864;
                Object longClickSlot = composerImpl.rememberedValue();
                if (onLongClickChanged || longClickSlot == empty) {
                    CallbackThunk longClickThunk = new CallbackThunk(22);
                    longClickSlot = longClickThunk;
                    longClickThunk.callback = onLongClick;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(longClickSlot);
                }
                Function0 longClickAction = (Function0) longClickSlot;
                // Bits 28-30 hold reactions' flags, and 536870912 marks it changed.
                boolean reactionsChanged = (dirty & 0x70000000) == 536870912;
                Object reactionsSlot = composerImpl.rememberedValue();
                if (reactionsChanged || reactionsSlot == empty) {
                    CallbackThunk reactionsThunk = new CallbackThunk(23);
                    reactionsSlot = reactionsThunk;
                    reactionsThunk.callback = reactions;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(reactionsSlot);
                }
                // dirty >> 18 & 0x70 moves onClick's flags from bits 22-24 to bits 4-6, the slot
                // of editToolbar's second parameter.
                Toolbars.editToolbar(toolbarOptions, onClick, longClickAction, (Function0) reactionsSlot,
                        composerImpl, dirty >> 18 & 0x70, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-532862724);
                composerImpl.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignments.Companion.getClass();
            Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
            // Bottom padding is 12 for MessageType.REGULAR; otherwise it is 74 when selection is 1
            // and 93 for any other value. Navigation-bar insets are then added on top.
            Modifier thumbnailsModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingModifiers.padding(
                    BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomAlignment), 0.0F, 0.0F, 0.0F,
                    messageType == MessageType.REGULAR ? 12.0F : selection.getIntValue() == 1 ? 74.0F : 93.0F, 7));
            // Thumbnails need two or more items, no editor mode, no text editing and no active
            // mention query, so a single item never shows them.
            boolean showThumbnails = items.size() > 1 && !drawEnabled && !textEnabled && !cropEnabled && !blurEnabled
                    && !(Boolean) isEditing.getValue() && !((MentionQuery) isSelected.getValue()).active;
            // Fading in and out share one spring with damping ratio 1 and stiffness 400.
            EnterTransition enterAnimation = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exitAnimation = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ContentThunk thumbnails = new ContentThunk(6);
            thumbnails.content = content;
            thumbnails.onChange = onClick;
            VarHandle.storeStoreFence();
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showThumbnails, thumbnailsModifier, enterAnimation, exitAnimation, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1041406306, true, thumbnails, composerImpl, 54), composerImpl, 200064, 16);
            composerImpl.endNode();
            ComposableKey endTraceKey = ComposeDefaults.traceKey;
        } else {
            // When nothing changed, the whole body is skipped and the earlier output stays.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this group may need recomposing. The restart lambda keeps
        // every argument so Content can be called again with them.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            MediaSendingLambda restart = new MediaSendingLambda(0);
            restart.modifier = modifier;
            restart.first = messageType;
            restart.second = screen;
            restart.third = content;
            restart.fourth = callbacks;
            restart.fifth = state;
            restart.sixth = extras;
            restart.firstCallback = onClick;
            restart.secondCallback = onLongClick;
            restart.seventh = reactions;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }
}
