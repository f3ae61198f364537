/*
 * Renders a chat message item or the chat actions bottom sheet, depending on which composable body
 * `arity` selects. The public fields are untyped slots that the caller fills after construction;
 * each branch casts them to different types. Case 0 looks up the previous message in
 * `chatState.messages`, decides grouping, padding and full-width swipe behaviour, and remembers
 * its callbacks and a `SwipeToReplyState` across recompositions. It then emits two nested box
 * layout nodes holding a reply indicator and the message row. Every other arity pads the bottom
 * sheet by the first argument. Both branches return `UnitResult.INSTANCE`.
 */
package unnamed;


import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.chat.presentation.component.SelectionModifier;
import com.melronix.chat.presentation.model.MessageAction;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectableValueKt;

public final class ChatMessageLambda implements TripleCallback {
    public SimpleCallback modifier;
    public Function1 onClick;
    public AvatarLoader callbacks;
    /**
     * Case 0 reads this as a `ChatState`; the other branch reads it as a `CompositionScope`.
     */
    public Object chatState;
    /**
     * Case 0 reads this as a `ReactionItem`; the other branch reads it as a `MessageState`.
     */
    public Object message;
    /**
     * Case 0 reads this as a `Function1`; the other branch reads it as a `Function2`.
     */
    public CallbackBase reactionState;
    /**
     * Case 0 reads this as a `Function1`; the other branch reads it as a `SimpleCallback`.
     */
    public CallbackBase reactionCallback;
    /**
     * Case 0 reads this as a `String` and compares it with each message id to set selection; the
     * other branch reads it as an `EmojiReactionsViewModel`.
     */
    public Object currentUserId;
    // Selects which composable body invoke() runs.
    public final int arity;

    /**
     * Only `arity` is set here. Callers must assign the fields that the chosen branch reads before
     * `invoke` runs, because case 0 dereferences `chatState` and `message` directly.
     */
    public ChatMessageLambda(int i) {
        this.arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.arity;
        UnitResult unit = UnitResult.INSTANCE;
        // Arity 0 draws one message; any other value falls to `default` and draws the actions
        // sheet.
        switch (i) {
            case 0:
                {
                    ChatState chatState = (ChatState) this.chatState;
                    ReactionItem message = (ReactionItem) this.message;
                    Function1 onClick = this.onClick;
                    String userId = (String) this.currentUserId;
                    SimpleCallback modifier = this.modifier;
                    AvatarLoader callbacks = this.callbacks;
                    Function1 reactionState = (Function1) this.reactionState;
                    Function1 reactionCallback = (Function1) this.reactionCallback;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    // The third argument is the changed bitmask. Case 0 ignores the first
                    // argument.
                    int iIntValue = (Integer) obj3;
                    // A mask of 16 gives 16 here, so `shouldRender` is false and the group may be
                    // skipped. A mask of 17 or 0 gives a value other than 16, so it renders.
                    boolean shouldRender = (iIntValue & 0x11) != 16;
                    if (composer.shouldExecute(shouldRender, iIntValue & 1)) {
                        CompositionMarker marker = CompositionDefaults.DEFAULT;
                        // Finds the neighbour by list position. `previous` may be null, and the
                        // checks below treat null as having no preceding message.
                        ReactionItem previous = (ReactionItem) ListUtils.getOrNull(chatState.messages.indexOf(message) - 1, chatState.messages);
                        MessageContent content = message.content;
                        String id = message.id;
                        // Grouped with the previous message: both files, or same sender and content within a minute.
                        boolean zIsConsecutive;
                        if (content instanceof FileContent) {
                            zIsConsecutive = (previous != null ? previous.content : null) instanceof FileContent;
                        } else if (Intrinsics.areEqual(previous != null ? previous.senderId : null, message.senderId) && previous.content.equals(content) && previous.timestamp >= message.timestamp - 60000L) {
                            zIsConsecutive = true;
                        } else {
                            zIsConsecutive = false;
                        }
                        // A neighbour with reactions forces the top gap even when the messages are
                        // grouped.
                        boolean previousHasReactions = previous != null && !previous.reactors.isEmpty();
                        boolean isVoice = content instanceof VoiceContent;
                        float horizontalPadding;
                        // Voice messages get no horizontal padding.
                        if (isVoice) {
                            horizontalPadding = 0.0F;
                        } else {
                            horizontalPadding = 4.0F;
                        }
                        boolean fullWidth;
                        // `&&` binds tighter than `||`, so this reads as (ungrouped text) or
                        // (voice). Voice is therefore always full width.
                        if (content.equals(TextContent.INSTANCE) && !zIsConsecutive || isVoice) {
                            fullWidth = true;
                        } else {
                            fullWidth = false;
                        }
                        boolean canReply = message.availableActions.contains(MessageAction.Reply);
                        // The non-short-circuit `|` makes both comparisons run, so the composer
                        // records both values on every pass.
                        boolean replyChanged = composer.changed(onClick) | composer.changedInstance(message);
                        Object objRememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Each `rememberedValue` call reads the next remembered slot. These
                        // remember blocks must keep the same order and count on every composition,
                        // or they will read each other's values.
                        if (replyChanged || objRememberedValue == empty) {
                            // The reply callback captures the current `onClick` and `message`, and
                            // is rebuilt when either changes.
                            MessageCallbackLambda replyLambda = new MessageCallbackLambda(12);
                            objRememberedValue = replyLambda;
                            replyLambda.first = onClick;
                            replyLambda.second = message;
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        SimpleCallback onReply = (SimpleCallback) objRememberedValue;
                        float defaultOffset = SwipeDimens.DEFAULT_OFFSET;
                        // Reads two composition locals: the screen density for dp-to-px conversion
                        // and a settings helper stored in the swipe state.
                        ScreenDensity density = (ScreenDensity) composer.consume(androidx.compose.ui.platform.m.h);
                        ChatSettingsHelper chatSettingsHelper = (ChatSettingsHelper) composer.consume(androidx.compose.ui.platform.m.l);
                        Object objRememberedValue2 = composer.rememberedValue();
                        // The coroutine scope is created only on the first composition and is kept
                        // afterwards.
                        if (objRememberedValue2 == empty) {
                            objRememberedValue2 = EffectsHelper.createCompositionScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        CompositionScope scope = (CompositionScope) objRememberedValue2;
                        // Swipe state is recreated only when canReply or fullWidth flips; a new
                        // density alone keeps the old state with its captured values and current
                        // offset, while a new onReply is assigned to the existing state.
                        boolean zChanged = composer.changed(canReply) | composer.changed(fullWidth);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged || objRememberedValue3 == empty) {
                            SwipeToReplyState newState = new SwipeToReplyState();
                            objRememberedValue3 = newState;
                            newState.settings = chatSettingsHelper;
                            newState.dialogState = scope;
                            newState.canReply = canReply;
                            newState.fullWidth = fullWidth;
                            newState.onReply = onReply;
                            newState.offset = AnimatableFactory.create(0.0F);
                            // These pixel values are computed once at creation, so they keep the
                            // density in effect at that moment.
                            newState.threshold = density.toPx(64.0F);
                            newState.maxOffset = density.toPx(108.0F);
                            // Full-width messages use the `SwipeDimens` trigger and snap offsets;
                            // other messages use a fixed 52 trigger and `DEFAULT_OFFSET`.
                            newState.triggerOffset = density.toPx(fullWidth ? SwipeDimens.FULL_WIDTH_TRIGGER_OFFSET : 52.0F);
                            newState.snapOffset = density.toPx(fullWidth ? SwipeDimens.FULL_WIDTH_SNAP_OFFSET : SwipeDimens.DEFAULT_OFFSET);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        SwipeToReplyState swipeToReplyState = (SwipeToReplyState) objRememberedValue3;
                        swipeToReplyState.onReply = onReply;
                        boolean zChanged2 = composer.changed(id);
                        Object objRememberedValue4 = composer.rememberedValue();
                        // The int state restarts at 0 whenever the message id changes.
                        if (zChanged2 || objRememberedValue4 == empty) {
                            objRememberedValue4 = SnapshotIntStateKt.mutableIntStateOf(0);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        IntStateHolder intState = (IntStateHolder) objRememberedValue4;
                        ModifierChainCompanion companion = ModifierChain.Companion;
                        // The message shows as selected when the stored id equals this message's
                        // id.
                        boolean isHighlighted = Intrinsics.areEqual(userId, id);
                        boolean zChanged3 = composer.changed(modifier);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue5 == empty) {
                            ForwardingCallbackLambda selectLambda = new ForwardingCallbackLambda(5);
                            objRememberedValue5 = selectLambda;
                            selectLambda.captured = modifier;
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        SimpleCallback onSelect = (SimpleCallback) objRememberedValue5;
                        SelectionToken selectionToken = SelectionDefaults.DEFAULT;
                        SelectionModifier selectionModifier = new SelectionModifier();
                        selectionModifier.selected = isHighlighted;
                        selectionModifier.onSelect = onSelect;
                        int platformValue = androidx.compose.ui.platform.p.a;
                        // Top padding is 8 when the message starts a group or follows a message
                        // with reactions, otherwise 0. Example: a grouped voice message after one
                        // with no reactions gets padding 0, 0, 0, 0.
                        ModifierChain modifierA = PaddingModifiers.padding(ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), selectionModifier), horizontalPadding, previousHasReactions || !zIsConsecutive ? 8.0F : 0.0F, horizontalPadding, 0.0F, 8);
                        // The swipe gesture is attached only when the message offers the Reply
                        // action.
                        if (swipeToReplyState.canReply) {
                            SwipeGestureLambda gestureLambda = new SwipeGestureLambda(1);
                            gestureLambda.captured = swipeToReplyState;
                            modifierA = SwipeGestures.swipeToReply(modifierA, swipeToReplyState, gestureLambda);
                        }
                        AlignmentValue topStart = AlignmentDefaults.TOP_START;
                        // From here to the first `endNode`, the outer box node is emitted. It is
                        // created on insert and reused otherwise, then given its measure policy,
                        // locals, key hash and modifier.
                        LayoutMeasurePolicy measurePolicyE = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifierE = ComposedModifierKt.materializeModifier(composer, modifierA);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Base32Utils.set(composer, setMeasurePolicy, measurePolicyE);
                        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Base32Utils.set(composer, setCompositionLocalMap, localMap);
                        Integer keyHash = currentCompositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Base32Utils.set(composer, setCompositeKeyHash, keyHash);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Base32Utils.reconcile(composer, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Base32Utils.set(composer, setModifier, modifierE);
                        // The inner modifier chain aligns the indicator top-start and applies a
                        // layout step driven by the swipe state.
                        ModifierChain alignedModifier = BoxScopeImpl.INSTANCE.align(companion, topStart);
                        SwipeStateLambda offsetLambda = new SwipeStateLambda(3);
                        offsetLambda.captured = swipeToReplyState;
                        ModifierChain offsetModifier = LayoutModifiers.layoutWith(alignedModifier, offsetLambda);
                        boolean zChanged4 = composer.changed(intState);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue6 == empty) {
                            // The size callback captures `intState` and is rebuilt only when that
                            // state object changes.
                            IntStateLambda sizeLambda = new IntStateLambda(21);
                            objRememberedValue6 = sizeLambda;
                            sizeLambda.captured = intState;
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        SimpleCallback onSize = (SimpleCallback) objRememberedValue6;
                        WrappingLambda wrappingLambda = new WrappingLambda(8);
                        wrappingLambda.captured = onSize;
                        ModifierChain indicatorModifier = LayoutModifiers.layoutWith(offsetModifier, wrappingLambda);
                        // The extra draw step is added only for full-width messages.
                        if (swipeToReplyState.fullWidth) {
                            SwipeStateLambda drawLambda = new SwipeStateLambda(0);
                            drawLambda.captured = swipeToReplyState;
                            indicatorModifier = DrawModifiers.drawWith(indicatorModifier, drawLambda);
                        }
                        // The reply indicator is emitted inside the outer box, before the inner
                        // content box.
                        SwipeDimens.replyIndicator(swipeToReplyState, indicatorModifier, composer, 0);
                        SwipeStateLambda contentLambda = new SwipeStateLambda(2);
                        contentLambda.captured = swipeToReplyState;
                        // The content box gets its own swipe-driven layout step, separate from the
                        // indicator's.
                        ModifierChain contentModifier = LayoutModifiers.layoutWith(companion, contentLambda);
                        LayoutMeasurePolicy measurePolicyE2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifierE2 = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        // This inner box node is nested inside the outer one. Its
                        // `startReusableNode` pairs with the first of the two `endNode` calls
                        // below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Base32Utils.set(composer, setMeasurePolicy, measurePolicyE2);
                        Base32Utils.set(composer, setCompositionLocalMap, localMap2);
                        Base32Utils.set(composer, setCompositeKeyHash, currentCompositeKeyHash2); Base32Utils.reconcile(composer, applyKeyHash);
                        Base32Utils.set(composer, setModifier, modifierE2);
                        State observableState = chatState.observableState;
                        // Messages with no stored position get 0.
                        Long storedPosition = (Long) chatState.positionsByMessageId.get(id);
                        long position = storedPosition != null ? storedPosition.longValue() : 0L;
                        boolean zChanged5 = composer.changed(intState);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            // The positioning callback shares the same `intState` as the size
                            // callback above.
                            IntStateCallbackLambda positionLambda = new IntStateCallbackLambda(1);
                            objRememberedValue7 = positionLambda;
                            positionLambda.captured = intState;
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        ModifierChain rowModifier = PositionModifiers.onPositioned(companion, (Function1) objRememberedValue7);
                        // `chatState` is compared by instance, and the two callbacks with
                        // `changed`.
                        boolean zChanged6 = composer.changed(reactionState) | composer.changedInstance(chatState) | composer.changed(reactionCallback);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (zChanged6 || objRememberedValue8 == empty) {
                            ChatActionLambda actionLambda = new ChatActionLambda(12);
                            objRememberedValue8 = actionLambda;
                            actionLambda.first = reactionState;
                            actionLambda.second = chatState;
                            actionLambda.third = reactionCallback;
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        // The grouping flag is passed on so the row can change its layout for
                        // consecutive messages.
                        MessageRowComposables.messageRow(callbacks, message, zIsConsecutive, observableState, position, (Function1) objRememberedValue8, rowModifier, composer, 0);
                        // The inner box node is closed first, then the outer one, matching the
                        // order they were opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipping, no nodes are started, so no `endNode` calls are needed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In this branch the slots hold different types than in case 0; the first
                    // argument is the content padding.
                    CompositionScope scope = (CompositionScope) this.chatState;
                    SimpleCallback modifier = this.modifier;
                    MessageState messageState = (MessageState) this.message;
                    Function1 onClick = this.onClick;
                    Function2 reactionState = (Function2) this.reactionState;
                    SimpleCallback reactionCallback = (SimpleCallback) this.reactionCallback;
                    AvatarLoader avatarLoader = this.callbacks;
                    EmojiReactionsViewModel emojiReactionsViewModel = (EmojiReactionsViewModel) this.currentUserId;
                    ContentPadding padding = (ContentPadding) obj;
                    ComposerImpl composer2 = (ComposerImpl) obj2;
                    int iIntValue2 = (Integer) obj3;
                    // When bits 1–2 are 0, the padding's change state is computed here: 4 if it
                    // changed, 2 if not. Example: incoming 16 with unchanged padding becomes 18,
                    // and the check below then allows a skip.
                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= composer2.changed(padding) ? 4 : 2;
                    }
                    boolean shouldRender = (iIntValue2 & 0x13) != 18;
                    if (composer2.shouldExecute(shouldRender, iIntValue2 & 1)) {
                        CompositionMarker marker = CompositionDefaults.DEFAULT;
                        // The padding is applied to the sheet's modifier. The trailing constant is
                        // passed through unchanged as the changed mask.
                        ChatScreenComponents.ChatActionsBottomSheet(PaddingModifiers.padding(ModifierChain.Companion, padding), scope, modifier, messageState, onClick, reactionState, reactionCallback, avatarLoader,
                                emojiReactionsViewModel, composer2, 134217728);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
