/*
 * Composes one page of a pager as an outer Box holding a media preview for the EditRequest at the
 * page index, with an inner Box on top carrying three fade-animated layers. invoke copies its
 * captured fields, remembers a page-change effect, emits both Box nodes directly through
 * ComposerImpl, and caches callback wrappers in remembered slots so recomposition reuses them.
 * Remembered slots are read in call order, so inserting, removing or reordering a rememberedValue
 * or changed call shifts every later slot. Which layers show is derived from the editor-mode
 * configs of messages and from the recordEnabled and attachEnabled states.
 */
package com.melronix.media.presentation.sending.component;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import unnamed.Alignments;
import unnamed.Base32Utils;
import unnamed.BlurSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.CallbackHolder;
import unnamed.ChatMembersContentLambda;
import unnamed.EditRequest;
import unnamed.ColorTheme;
import unnamed.ColorValue;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.ComposeHelpers2;
import unnamed.ComposeLambda2;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.animation.ExitTransition;
import unnamed.DispatchLambda2;
import unnamed.Dispatcher2;
import androidx.compose.animation.EnterTransition;
import unnamed.TextModeConfiguration;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.pager.PagerScope;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import unnamed.CropConfiguration;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.MediaPreviewRenderer;
import unnamed.CropInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.MutableStateHolder;
import unnamed.NoOpContentLambda;
import androidx.compose.foundation.pager.PagerState;
import unnamed.DrawConfiguration;
import unnamed.RecipientList;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.StringFormatter;
import unnamed.SendingEditorModes;
import unnamed.SendingUiState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Renders one page of the sending screen's pager.
 *
 * <p>Shows the media preview for the message at the page index, and on top of it animated
 * overlays whose visibility follows the screen's state flags.
 */
public final class SendingContentLambda implements Function4 {
  /**
   * Pager whose current page is read alongside the remembered page effect; the pager is also
   * handed to that effect.
   */
  public PagerState pagerState;

  public FocusManager focusManager;

  /**
   * Supplies the page list (items, indexed by the page argument) and the draw, text, crop and blur
   * configs that decide which overlays are visible.
   */
  public SendingUiState messages;

  public Screens screen;

  /**
   * Passed straight to the media preview, as is showError.
   */
  public State showProgress;

  public State showError;

  /**
   * Wrapped by every send callback holder and captured by both overlay content lambdas.
   */
  public Function1 onSendClick;

  public Function1 onRetryClick;

  public Function1 onCancelClick;

  /**
   * Each MutableState field below is captured by a MutableStateHolder; recordEnabled and
   * attachEnabled are also read directly for layer visibility.
   */
  public MutableState sendEnabled;

  /**
   * Its value hides the members layer; it is captured by two separate holders.
   */
  public MutableState attachEnabled;

  /**
   * Its value hides the top overlay and the members layer and shows the recording layer.
   */
  public MutableState recordEnabled;

  public MutableState pickEnabled;

  /**
   * This and the fields through selectionState are used only by the top overlay's content lambda.
   */
  public String messageText;

  public MessageType messageType;

  public RecipientList attachment;

  public MutableState isEditing;

  public MutableState isSelected;

  public MutableIntState selectionState;

  @Override
  public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
    // Fields are copied into locals once here, so the rest of the composition reads one set of
    // values for this pass.
    PagerState pagerState = this.pagerState;
    FocusManager focusManager = this.focusManager;
    SendingUiState messages = this.messages;
    Screens screen = this.screen;
    State showProgress = this.showProgress;
    State showError = this.showError;
    Function1 onSendClick = this.onSendClick;
    Function1 onRetryClick = this.onRetryClick;
    Function1 onCancelClick = this.onCancelClick;
    MutableState sendEnabled = this.sendEnabled;
    MutableState attachEnabled = this.attachEnabled;
    MutableState recordEnabled = this.recordEnabled;
    MutableState pickEnabled = this.pickEnabled;
    String messageText = this.messageText;
    MessageType messageType = this.messageType;
    RecipientList attachment = this.attachment;
    MutableState isEditing = this.isEditing;
    MutableState isSelected = this.isSelected;
    MutableIntState selectionState = this.selectionState;
    PagerScope itemScope = (PagerScope) scopeArg;
    int page = ((Integer) pageArg).intValue();
    Composer composer = (Composer) composerArg;
    // The composer must be a ComposerImpl or the cast throws ClassCastException; the raw slot and
    // node operations below need it.
    ComposerImpl composerImpl = (ComposerImpl) composer;
    int changed = ((Integer) changedArg).intValue();
    // getClass() throws NullPointerException if the pager scope is null, so a missing scope fails
    // before any slot is touched.
    itemScope.getClass();
    ComposableKey composableKey = ComposeDefaults.a;
    // Read before the effect is remembered and passed next to it into
    // Dispatcher2.rememberWithBlock.
    Integer currentPage = pagerState.getCurrentPage();
    // Bits 4 to 6 of changed describe the page argument. Example: if they are 0, 0^48=48 is above
    // 32, so composerImpl.changed(page) decides; if they are 32 the page counts as changed; if 16
    // or 48 neither test holds. The non-short-circuit | makes every changed call run, which keeps
    // slot positions identical on each pass.
    boolean pageEffectStale =
        composerImpl.changed(pagerState)
            | ((((changed & 112) ^ 48) > 32 && composerImpl.changed(page)) || (changed & 48) == 32)
            | composerImpl.changedInstance(focusManager);
    Object pageEffect = composerImpl.rememberedValue();
    Object emptySlotMarker = Composer.Companion.getEmpty();
    // The effect lambda is rebuilt when the pager, page or focus manager changed, or on first
    // composition when the slot holds the empty marker.
    if (pageEffectStale || pageEffect == emptySlotMarker) {
      pageEffect = new ContentKt$Content$4$2$1$1(pagerState, page, focusManager, null);
      composerImpl.updateRememberedValue(pageEffect);
    }
    Dispatcher2.rememberWithBlock(composerImpl, (Function2) pageEffect, currentPage);
    // FillBoth is the outer box modifier and also the base from which the inner box modifier is
    // derived.
    Modifier colorValue = ColorTheme.FillBoth;
    Modifier.Companion modifierCompanion = Modifier.Companion;
    modifierCompanion.then(colorValue);
    Alignment topStart = Alignments.TopStart;
    Alignment.Companion.getClass();
    // Outer box holding the media preview.
    MeasurePolicy outerMeasurePolicy =
        BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
    // Key hash, composition locals and materialized modifier are taken before startReusableNode
    // and then written into the node through the setters.
    int outerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
    Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, colorValue);
    LayoutNodeConstants.Companion.getClass();
    Function0 constructNode = ComposeUiNode.Companion.getConstructor();
    // When the composer is inserting, a new layout node is built with the ComposeUiNode
    // constructor; otherwise the existing node at this position is reused. The node stays open
    // until the final endNode.
    composerImpl.startReusableNode();
    if (composerImpl.getInserting()) {
      composerImpl.createNode(constructNode);
    } else {
      composerImpl.useNode();
    }
    // Setter functions are held in locals because the inner box pushes its own values through the
    // same setters later.
    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, outerMeasurePolicy);
    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    Base32Utils.updateIfChanged(composerImpl, setLocals, outerLocals);
    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    Integer outerKeyHashValue = Integer.valueOf(outerKeyHash);
    Base32Utils.updateIfChanged(composerImpl, setKeyHash, outerKeyHashValue);
    Function1 applyDeferredLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    Base32Utils.reconcile(composerImpl, applyDeferredLocals);
    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    Base32Utils.updateIfChanged(composerImpl, setModifier, outerModifier);
    // Fixed group key; this group must close with endReplaceGroup before the outer endNode.
    composerImpl.startReplaceGroup(-1774446334);
    List pages = messages.items;
    // Editor-mode configs derived from messages; their flags decide the visibility of the overlay
    // layers.
    DrawConfiguration progressState = SendingEditorModes.draw(messages);
    TextModeConfiguration errorState = SendingEditorModes.text(messages);
    CropConfiguration loadingState = SendingEditorModes.crop(messages);
    BlurSettings blurSettings = SendingEditorModes.blur(messages);
    // The page argument must be a valid index into messages.items, otherwise get throws
    // IndexOutOfBoundsException; each item must be an EditRequest or the cast fails.
    EditRequest chatMessageModel = (EditRequest) pages.get(page);
    String messageLabel = chatMessageModel.path;
    List firstEntries = chatMessageModel.strokes;
    int messageNumber = chatMessageModel.selectedTextIndex;
    List secondEntries = chatMessageModel.texts;
    List thirdEntries = chatMessageModel.pathItems;
    CropInfo messageHeader = chatMessageModel.crop;
    List fourthEntries = chatMessageModel.circleItems;
    Object messageLayout = chatMessageModel.trim;
    // These five state holders are created only when their slot is empty, so each keeps the
    // MutableState it captured on first composition and later field values are not re-captured.
    // The store fence orders the field write before the holder is published to the slot table.
    Object sendEnabledSlot = composerImpl.rememberedValue();
    Composer.Companion.getClass();
    if (sendEnabledSlot == emptySlotMarker) {
      sendEnabledSlot = new MutableStateHolder(10);
      MutableStateHolder sendEnabledHolder = (MutableStateHolder) sendEnabledSlot;
      sendEnabledHolder.state = sendEnabled;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(sendEnabledSlot);
    }
    // The holder itself is the callback; the cast relies on MutableStateHolder being a Function1.
    Function1 sendEnabledCallback = (Function1) sendEnabledSlot;
    Object attachEnabledSlot = composerImpl.rememberedValue();
    if (attachEnabledSlot == emptySlotMarker) {
      attachEnabledSlot = new MutableStateHolder(11);
      MutableStateHolder attachEnabledHolder = (MutableStateHolder) attachEnabledSlot;
      attachEnabledHolder.state = attachEnabled;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(attachEnabledSlot);
    }
    Function1 attachEnabledCallback = (Function1) attachEnabledSlot;
    Object secondAttachEnabledSlot = composerImpl.rememberedValue();
    if (secondAttachEnabledSlot == emptySlotMarker) {
      secondAttachEnabledSlot = new MutableStateHolder(12);
      MutableStateHolder secondAttachEnabledHolder =
          (MutableStateHolder) secondAttachEnabledSlot;
      secondAttachEnabledHolder.state = attachEnabled;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(secondAttachEnabledSlot);
    }
    Function1 secondAttachEnabledCallback = (Function1) secondAttachEnabledSlot;
    Object recordEnabledSlot = composerImpl.rememberedValue();
    if (recordEnabledSlot == emptySlotMarker) {
      recordEnabledSlot = new MutableStateHolder(13);
      MutableStateHolder recordEnabledHolder = (MutableStateHolder) recordEnabledSlot;
      recordEnabledHolder.state = recordEnabled;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(recordEnabledSlot);
    }
    Function1 recordEnabledCallback = (Function1) recordEnabledSlot;
    Object pickEnabledSlot = composerImpl.rememberedValue();
    if (pickEnabledSlot == emptySlotMarker) {
      pickEnabledSlot = new MutableStateHolder(14);
      MutableStateHolder pickEnabledHolder = (MutableStateHolder) pickEnabledSlot;
      pickEnabledHolder.state = pickEnabled;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(pickEnabledSlot);
    }
    Function1 pickEnabledCallback = (Function1) pickEnabledSlot;
    // Each send callback holder is rebuilt whenever composerImpl.changed(onSendClick) reports a
    // new lambda or the slot is empty. Every block calls changed again because each call compares
    // against its own slot, so the calls cannot be merged.
    boolean firstActionChanged = composerImpl.changed(onSendClick);
    Object firstActionSlot = composerImpl.rememberedValue();
    if (firstActionChanged || firstActionSlot == emptySlotMarker) {
      firstActionSlot = new CallbackHolder(20);
      CallbackHolder firstActionHolder = (CallbackHolder) firstActionSlot;
      firstActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(firstActionSlot);
    }
    Function1 firstSendAction = (Function1) firstActionSlot;
    boolean argumentActionChanged = composerImpl.changed(onSendClick);
    Object argumentActionSlot = composerImpl.rememberedValue();
    if (argumentActionChanged || argumentActionSlot == emptySlotMarker) {
      // DispatchLambda2 is used as a two-argument Function2, unlike the one-argument
      // CallbackHolder wrappers around it.
      argumentActionSlot = new DispatchLambda2(4);
      DispatchLambda2 argumentActionHolder = (DispatchLambda2) argumentActionSlot;
      argumentActionHolder.handler = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(argumentActionSlot);
    }
    Function2 sendActionWithArgument = (Function2) argumentActionSlot;
    boolean secondActionChanged = composerImpl.changed(onSendClick);
    Object secondActionSlot = composerImpl.rememberedValue();
    if (secondActionChanged || secondActionSlot == emptySlotMarker) {
      secondActionSlot = new CallbackHolder(21);
      CallbackHolder secondActionHolder = (CallbackHolder) secondActionSlot;
      secondActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(secondActionSlot);
    }
    Function1 secondSendAction = (Function1) secondActionSlot;
    boolean thirdActionChanged = composerImpl.changed(onSendClick);
    Object thirdActionSlot = composerImpl.rememberedValue();
    if (thirdActionChanged || thirdActionSlot == emptySlotMarker) {
      thirdActionSlot = new CallbackHolder(22);
      CallbackHolder thirdActionHolder = (CallbackHolder) thirdActionSlot;
      thirdActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(thirdActionSlot);
    }
    Function1 thirdSendAction = (Function1) thirdActionSlot;
    boolean fourthActionChanged = composerImpl.changed(onSendClick);
    Object fourthActionSlot = composerImpl.rememberedValue();
    if (fourthActionChanged || fourthActionSlot == emptySlotMarker) {
      fourthActionSlot = new CallbackHolder(23);
      CallbackHolder fourthActionHolder = (CallbackHolder) fourthActionSlot;
      fourthActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(fourthActionSlot);
    }
    Function1 fourthSendAction = (Function1) fourthActionSlot;
    boolean fifthActionChanged = composerImpl.changed(onSendClick);
    Object fifthActionSlot = composerImpl.rememberedValue();
    if (fifthActionChanged || fifthActionSlot == emptySlotMarker) {
      fifthActionSlot = new CallbackHolder(17);
      CallbackHolder fifthActionHolder = (CallbackHolder) fifthActionSlot;
      fifthActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(fifthActionSlot);
    }
    Function1 fifthSendAction = (Function1) fifthActionSlot;
    boolean sixthActionChanged = composerImpl.changed(onSendClick);
    Object sixthActionSlot = composerImpl.rememberedValue();
    if (sixthActionChanged || sixthActionSlot == emptySlotMarker) {
      sixthActionSlot = new CallbackHolder(18);
      CallbackHolder sixthActionHolder = (CallbackHolder) sixthActionSlot;
      sixthActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(sixthActionSlot);
    }
    Function1 sixthSendAction = (Function1) sixthActionSlot;
    boolean seventhActionChanged = composerImpl.changed(onSendClick);
    Object seventhActionSlot = composerImpl.rememberedValue();
    if (seventhActionChanged || seventhActionSlot == emptySlotMarker) {
      seventhActionSlot = new CallbackHolder(19);
      CallbackHolder seventhActionHolder = (CallbackHolder) seventhActionSlot;
      seventhActionHolder.b = onSendClick;
      VarHandle.storeStoreFence();
      composerImpl.updateRememberedValue(seventhActionSlot);
    }
    // The preview receives the page's path, edit lists, selected text index, crop and trim, the
    // mode configs, the progress and error states, every remembered callback and the retry and
    // cancel handlers; the final 0 is its changed mask.
    MediaPreviewRenderer.renderMediaPreview(
        screen,
        messageLabel,
        progressState,
        errorState,
        loadingState,
        blurSettings,
        firstEntries,
        messageNumber,
        secondEntries,
        messageHeader,
        thirdEntries,
        fourthEntries,
        showProgress,
        showError,
        messageLayout,
        sendEnabledCallback,
        attachEnabledCallback,
        secondAttachEnabledCallback,
        recordEnabledCallback,
        pickEnabledCallback,
        firstSendAction,
        sendActionWithArgument,
        secondSendAction,
        thirdSendAction,
        fourthSendAction,
        fifthSendAction,
        sixthSendAction,
        (Function1) seventhActionSlot,
        onRetryClick,
        onCancelClick,
        composerImpl,
        0);
    // Inner box holding the animated overlays.
    Modifier overlayBoxModifier = ComposeHelpers2.withFirstKey(colorValue);
    MeasurePolicy innerMeasurePolicy =
        BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
    // The inner box repeats the node setup with its own key hash, locals and the modifier derived
    // from FillBoth.
    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
    CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
    Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, overlayBoxModifier);
    composerImpl.startReusableNode();
    if (composerImpl.getInserting()) {
      composerImpl.createNode(constructNode);
    } else {
      composerImpl.useNode();
    }
    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, innerMeasurePolicy);
    Base32Utils.updateIfChanged(composerImpl, setLocals, innerLocals);
    Base32Utils.set(composerImpl, setKeyHash, innerKeyHash); Base32Utils.reconcile(composerImpl, applyDeferredLocals);
    Base32Utils.updateIfChanged(composerImpl, setModifier, innerModifier);
    // ^ true negates the OR. Example: with no mode active and recording off the top overlay shows;
    // turning on drawing, text, crop, blur mode or recording hides it.
    boolean showOverlay =
        (progressState.visible
                || errorState.isTextMode
                || loadingState.enabled
                || blurSettings.isBlurMode
                || ((Boolean) recordEnabled.getValue()).booleanValue())
            ^ true;
    // Both fades use a spring with damping ratio 1 and stiffness 400, starting or ending at alpha
    // 0; the other layers use the same settings.
    EnterTransition overlayEnter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
    ExitTransition overlayExit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
    // The overlay content captures messages, the message fields, onSendClick, the current
    // EditRequest and the editing and selection states; the fence publishes those writes before
    // the lambda is remembered.
    ComposeLambda2 overlayContent = new ComposeLambda2(0);
    overlayContent.model = messages;
    overlayContent.target = messageText;
    overlayContent.handler = onSendClick;
    overlayContent.type = messageType;
    overlayContent.data = chatMessageModel;
    overlayContent.owner = attachment;
    overlayContent.state = isEditing;
    overlayContent.extra = isSelected;
    overlayContent.action = selectionState;
    VarHandle.storeStoreFence();
    // The content lambda is remembered under a fixed key, so its identity survives recomposition
    // while its captured values are refreshed.
    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
        showOverlay,
        Modifier.Companion,
        overlayEnter,
        overlayExit,
        null,
        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1856993129, true, overlayContent, composerImpl, 54),
        composerImpl,
        200064,
        18);
    BoxScopeInstance measurePolicyDelegate = BoxScopeInstance.INSTANCE;
    Alignment membersAlignment = Alignments.bottomCenter;
    // Aligned to bottomCenter through BoxScopeInstance, with only the fourth padding value set, to
    // 24.
    Modifier membersModifier =
        LayoutAndFileUtils.paddingEach$default(
            measurePolicyDelegate.align(modifierCompanion, membersAlignment), 0.0f, 0.0f, 0.0f, 24.0f, 7);
    // Example: recording on gives showOverlay false, showMembers false and the recording layer
    // below true, so recording replaces both other layers; attach on or face blurring hides only
    // this layer and leaves the top overlay untouched.
    boolean showMembers =
        (((Boolean) attachEnabled.getValue()).booleanValue()
                || ((Boolean) recordEnabled.getValue()).booleanValue()
                || blurSettings.blurFaces)
            ^ true;
    EnterTransition membersEnter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
    ExitTransition membersExit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
    // Captures messages, onSendClick and the current EditRequest for the members content.
    ChatMembersContentLambda chatMembersContentLambda = new ChatMembersContentLambda(10);
    chatMembersContentLambda.capturedFirst = messages;
    chatMembersContentLambda.capturedSecond = onSendClick;
    chatMembersContentLambda.capturedThird = chatMessageModel;
    VarHandle.storeStoreFence();
    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
        showMembers,
        membersModifier,
        membersEnter,
        membersExit,
        null,
        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-445867872, true, chatMembersContentLambda, composerImpl, 54),
        composerImpl,
        200064,
        16);
    // Shown exactly when recordEnabled is true, at the same bottomCenter position with the fourth
    // padding value 34, and with NoOpContentLambda as its content.
    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(
        ((Boolean) recordEnabled.getValue()).booleanValue(),
        LayoutAndFileUtils.paddingEach$default(
            measurePolicyDelegate.align(modifierCompanion, membersAlignment),
            0.0f,
            0.0f,
            0.0f,
            34.0f,
            7),
        EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
        EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
        null,
        (kotlin.jvm.functions.Function3) NoOpContentLambda.INSTANCE,
        composerImpl,
        200064,
        16);
    // Closing order mirrors opening: inner node, then the replace group, then the outer node;
    // changing it unbalances the composer's groups.
    composerImpl.endNode();
    composerImpl.endReplaceGroup();
    composerImpl.endNode();
    // Unit is returned because the Function4 contract needs a value; the result of this call is
    // the emitted UI.
    return Unit.INSTANCE;
  }
}
