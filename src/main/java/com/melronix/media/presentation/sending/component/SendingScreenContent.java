/*
 * Builds the media sending screen. SendingScreen collects the view model's screen state and effect
 * flows, and remembers two nullable state holders along with callbacks that set and clear them. It
 * passes these to SendingScaffold and SendingEffectHost. SendingScaffold fills the scaffold's top
 * bar, bottom bar, snackbar host and content slots from the state, screen, message type and
 * callbacks. SendingEffectHost shows the modal for the current effect and routes user choices back
 * through intent callbacks. isTransformed reports whether an image transform differs from the full
 * unit bounds with no rotation.
 */
package com.melronix.media.presentation.sending.component;


import kotlinx.coroutines.flow.Flow;
import com.melronix.chat.presentation.chatselection.components.SelectChatBottomSheetKt;
import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import com.melronix.components.utils.AvatarUtils;
import unnamed.Bounds;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ChatSelectionEffect;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.ComposeLambda2;
import unnamed.ContactDetailsEffect;
import unnamed.ContactDetailsSheet;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DiscardDialog;
import unnamed.DiscardDialogEffect;
import unnamed.Dispatcher2;
import unnamed.ErrorDialog;
import unnamed.ErrorDialogEffect;
import unnamed.ExceptionMessages;
import unnamed.ImageTransform;
import unnamed.LambdaDispatcher3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.NoEffect;
import unnamed.NoticeEffect;
import unnamed.RecipientList;
import unnamed.Scaffolds;
import unnamed.SendingEffect;
import unnamed.SendingUiState;
import androidx.compose.runtime.State;
import unnamed.NoticeDialog;
import unnamed.SendingModalDismiss;
import unnamed.SendingChatsDone;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;

/**
 * Groups static composables; nothing here holds instance state.
 */
public abstract class SendingScreenContent {
    /**
     * Shows the modal for effect and runs nothing for NoEffect. modalOnIntent receives the intents
     * of every dialog and sheet. onRemoveContact and onDiscard reach only the contact sheet.
     * avatarLoader, onDismissIntent and chatFlow reach only the chat selection sheet.
     */
    public static final void SendingEffectHost(final AvatarUtils avatarLoader, final SendingEffect effect, final Function0 onRemoveContact, final Function0 onDiscard, final Function1 modalOnIntent, final Function1 onDismissIntent, final Flow chatFlow, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1849507444);
        // Change flags of the parameters the composer compares between recompositions
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | (composerImpl.changed(effect) ? 32 : 16)
                | (composerImpl.changedInstance(modalOnIntent) ? 16384 : 8192)
                | (composerImpl.changedInstance(onDismissIntent) ? 131072 : 65536)
                | (composerImpl.changedInstance(chatFlow) ? 1048576 : 524288);
        // Each parameter owns a three-bit slot starting at bit 1, so avatarLoader reports 4 when
        // changed and 2 when not, effect 32 or 16, and chatFlow 1048576 or 524288. onRemoveContact
        // and onDiscard get no comparison here and keep only the caller's bits. When the masked
        // bits match the all-unchanged pattern and bit 0 is clear, the body is skipped and the
        // previous output is reused.
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            // The coroutine scope is created on the first composition and stored in this slot, so
            // recompositions reuse one scope instead of building a new one each time.
            Object scopeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineContextProvider = (CoroutineScope) scopeValue;
            // Each branch opens its own replace group with a distinct key, so when the effect
            // changes, one modal's remembered slots are never read by another.
            if (effect instanceof ContactDetailsEffect) {
                composerImpl.startReplaceGroup(-739792825);
                // Masking with 0xff80 keeps bits 7 to 15, the slots of onRemoveContact, onDiscard
                // and modalOnIntent, which already sit where the sheet's third to fifth parameters
                // expect them.
                ContactDetailsSheet.show(coroutineContextProvider, ((ContactDetailsEffect) effect).contact, onRemoveContact, onDiscard, modalOnIntent, composerImpl, dirty & 0xff80);
                composerImpl.endReplaceGroup();
            } else if (effect.equals(DiscardDialogEffect.INSTANCE)) {
                composerImpl.startReplaceGroup(-739785012);
                // Shifting right by 9 and masking 0x70 moves modalOnIntent's slot from bits 13-15
                // to bits 4-6, the dialog's second-parameter slot; the error dialog uses the same
                // shift.
                DiscardDialog.show(coroutineContextProvider, modalOnIntent, composerImpl, dirty >> 9 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (effect.equals(ErrorDialogEffect.INSTANCE)) {
                composerImpl.startReplaceGroup(-739781177);
                ErrorDialog.show(coroutineContextProvider, modalOnIntent, composerImpl, dirty >> 9 & 0x70);
                composerImpl.endReplaceGroup();
            } else if (effect instanceof NoticeEffect) {
                composerImpl.startReplaceGroup(-739776906);
                // 16384 is the changed value of modalOnIntent's slot. When it is reported changed,
                // the dismiss callback is rebuilt so it does not keep calling an earlier intent
                // handler.
                boolean intentChanged = (dirty & 0xe000) == 16384;
                Object dismissValue = composerImpl.rememberedValue();
                if (intentChanged || dismissValue == empty) {
                    SendingModalDismiss dismissLambda = new SendingModalDismiss(15);
                    dismissLambda.b = modalOnIntent;
                    dismissValue = dismissLambda;
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // Flags of 0 leave every slot empty, so the dialog compares its own arguments.
                NoticeDialog.show(coroutineContextProvider, (Function0) dismissValue, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (effect instanceof ChatSelectionEffect) {
                composerImpl.startReplaceGroup(-739770991);
                int intentFlags = dirty & 0xe000;
                boolean selectChanged = intentFlags == 16384;
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    SendingChatsDone selectLambda = new SendingChatsDone(4);
                    selectLambda.b = modalOnIntent;
                    selectValue = selectLambda;
                    composerImpl.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                // The same changed test guards the second remembered callback, which reads the
                // next slot in order. The select and dismiss callbacks both wrap modalOnIntent.
                boolean dismissChanged = intentFlags == 16384;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    SendingModalDismiss dismissLambda = new SendingModalDismiss(16);
                    dismissLambda.b = modalOnIntent;
                    dismissValue = dismissLambda;
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                int shifted = dirty >> 12;
                // shifted is dirty >> 12. onDismissIntent's slot at bits 16-18 lands on bits 4-6
                // and chatFlow's at bits 19-21 lands on bits 7-9, matching the sheet's second and
                // third parameters. avatarLoader's slot (mask 0xe) stays first.
                SelectChatBottomSheetKt.SelectChatBottomSheet(avatarLoader, onDismissIntent, chatFlow, onSelect, onDismiss, composerImpl,
                        dirty & 0xe | shifted & 0x70 | shifted & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                // Any effect class not matched above throws here. NoEffect still opens an empty
                // replace group so the slot layout stays consistent.
                if (!effect.equals(NoEffect.INSTANCE)) {
                    throw ExceptionMessages.unmatchedBranch(composerImpl, -739793442, false);
                }
                composerImpl.startReplaceGroup(-1457484198);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be invalidated alone.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda re-invokes this function with the same arguments; bit 0 is forced
            // on so the rerun does not skip.
            recomposeScope.updateScope((restartComposer, restartFlags) -> {
                SendingEffectHost(avatarLoader, effect, onRemoveContact, onDiscard, modalOnIntent, onDismissIntent, chatFlow, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the screen. topBarState and onClick feed the top and bottom bars. recipients, both
     * attribute states, onMenuClick and onBack reach only the content slot.
     */
    public static final void SendingScaffold(final Screens screen, final MessageType messageType, final SendingUiState topBarState, final RecipientList recipients, final State imageAttributes, final State commonAttributes, final Function1 onClick, final Function1 onMenuClick, final Function1 onBack, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1352466442);
        int screenDirty;
        // When bits 1 and 2 are clear, the caller gave no information about screen, so it is
        // compared here; bit 3 chooses an instance comparison over equality.
        if ((changed & 6) == 0) {
            screenDirty = changed | (((changed & 8) == 0 ? composerImpl.changed(screen) : composerImpl.changedInstance(screen)) ? 4 : 2);
        } else {
            screenDirty = changed;
        }
        // messageType is compared by ordinal only when the caller left bits 4-5 empty.
        // topBarState, recipients and onClick are always compared, while the attribute states,
        // onMenuClick and onBack rely on the caller's flags.
        int dirty = ((changed & 0x30) == 0 ? screenDirty | (composerImpl.changed(messageType.ordinal()) ? 32 : 16) : screenDirty)
                | (composerImpl.changed(topBarState) ? 256 : 128)
                | (composerImpl.changed(recipients) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        // The mask 0x2492493 covers the unchanged bits of all nine parameter slots plus bit 0.
        if (composerImpl.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            Object stateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // Reuses the stored snackbar host state when the slot holds one; otherwise it is
            // obtained from CommonUtils.createAndRemember.
            SnackbarHostState hostState = (SnackbarHostState) (stateValue == Composer.Companion.getEmpty() ? CommonUtils.createAndRemember(composerImpl) : stateValue);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ColorTheme.FillBoth;
            modifierCompanion.then(modifier);
            long backgroundColor = ColorTokens2.backgroundColor;
            ComposableLambdaDispatch topBarLambda = new ComposableLambdaDispatch(25);
            topBarLambda.secondCapture = topBarState;
            topBarLambda.firstCapture = onClick;
            // Remembered composable lambdas keep their identity across recompositions and only
            // refresh their captures, so the scaffold's slots are not torn down each time.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1303145030, true, topBarLambda, composerImpl, 54);
            // Unlike the top bar, the bottom bar also captures screen and messageType.
            ComposableSlotLambda bottomBarLambda = new ComposableSlotLambda(24);
            bottomBarLambda.capturedC = topBarState;
            bottomBarLambda.capturedB = screen;
            bottomBarLambda.capturedD = messageType;
            bottomBarLambda.capturedE = onClick;
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-1663604741, true, bottomBarLambda, composerImpl, 54);
            ComposeLambda hostLambda = new ComposeLambda(17);
            hostLambda.content = hostState;
            ComposableLambda host = ComposableLambdaKt.rememberComposableLambda(-2024064452, true, hostLambda, composerImpl, 54);
            // The content slot is the only one that sees recipients, the two attribute states,
            // onMenuClick and onBack.
            ComposeLambda2 contentLambda = new ComposeLambda2(3);
            contentLambda.model = topBarState;
            contentLambda.type = messageType;
            contentLambda.target = screen;
            contentLambda.owner = recipients;
            contentLambda.data = imageAttributes;
            contentLambda.state = commonAttributes;
            contentLambda.handler = onClick;
            contentLambda.extra = onMenuClick;
            contentLambda.action = onBack;
            Scaffolds.Scaffold(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) host, null, 0, backgroundColor, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1730423995, true, contentLambda, composerImpl, 54), composerImpl, 805309878, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((restartComposer, restartFlags) -> {
                SendingScaffold(screen, messageType, topBarState, recipients, imageAttributes, commonAttributes, onClick, onMenuClick, onBack, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wires the two view models to the scaffold and the effect host. Callbacks are stored in slots
     * in a fixed order, so adding or removing a remembered value shifts every later read.
     */
    public static final void SendingScreen(final AvatarUtils avatarLoader, final Screens screen, final MessageType messageType, final RecipientList recipients, final SendingScreenViewModel sendingScreenViewModel, final ChatSelectionViewModel chatSelectionViewModel, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-231779147);
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | (composerImpl.changed(screen) ? 32 : 16)
                | (composerImpl.changed(messageType.ordinal()) ? 256 : 128)
                | (composerImpl.changed(recipients) ? 2048 : 1024)
                | (composerImpl.changedInstance(sendingScreenViewModel) ? 16384 : 8192)
                | (composerImpl.changedInstance(chatSelectionViewModel) ? 131072 : 65536);
        // The mask 0x12493 checks the unchanged bits of the six parameter slots and bit 0.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            Object firstStateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (firstStateValue == empty) {
                // Both holders start as null under structural equality, so writing a value equal
                // to the current one does not notify readers.
                firstStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(firstStateValue);
            }
            MutableState mutableStateHolder2 = (MutableState) firstStateValue;
            Object secondStateValue = composerImpl.rememberedValue();
            if (secondStateValue == empty) {
                secondStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(secondStateValue);
            }
            MutableState mutableStateHolder22 = (MutableState) secondStateValue;
            composerImpl.startReplaceGroup(598561269);
            // The top bar reads the view model's screen state as it stands.
            SendingUiState topBarState = FlowExtKt.collectAsStateWithLifecycle(sendingScreenViewModel.getStateFlow(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // The back callback is rebuilt when screen is reported changed (32 in bits 4-6), when
            // the collected state instance differs, or when the view model instance differs, so it
            // never acts on an old screen state.
            boolean backChanged = (dirty & 0x70) == 32 | composerImpl.changedInstance(topBarState) | composerImpl.changedInstance(sendingScreenViewModel);
            Object backValue = composerImpl.rememberedValue();
            if (backChanged || backValue == empty) {
                LambdaDispatcher3 backLambda = new LambdaDispatcher3(16);
                backLambda.capturedFirst = topBarState;
                backLambda.capturedSecond = screen;
                backLambda.capturedThird = sendingScreenViewModel;
                backValue = backLambda;
                composerImpl.updateRememberedValue(backValue);
            }
            BackHandlerKt.BackHandler(false, (Function0) backValue, composerImpl, 0, 1);
            boolean sendingChanged = composerImpl.changedInstance(sendingScreenViewModel);
            Object intentValue = composerImpl.rememberedValue();
            if (sendingChanged || intentValue == empty) {
                // This function reference forwards clicks to the sending view model and is rebuilt
                // only when that view model instance changes.
                Function1 intentReference = SendingIntentRef1Kt.sendingIntentRef1(sendingScreenViewModel);
                composerImpl.updateRememberedValue(intentReference);
                intentValue = intentReference;
            }
            Function1 callback3 = (Function1) intentValue;
            Object firstCallbackValue = composerImpl.rememberedValue();
            if (firstCallbackValue == empty) {
                // These setters never change, so they are remembered without keys; the first fills
                // the holder passed as imageAttributes and the second the one passed as
                // commonAttributes.
                Function1 firstLambda = value -> {
                    mutableStateHolder2.setValue(value);
                    return Unit.INSTANCE;
                };
                firstCallbackValue = firstLambda;
                composerImpl.updateRememberedValue(firstCallbackValue);
            }
            Function1 callback32 = (Function1) firstCallbackValue;
            Object secondCallbackValue = composerImpl.rememberedValue();
            if (secondCallbackValue == empty) {
                Function1 secondLambda = value -> {
                    mutableStateHolder22.setValue(value);
                    return Unit.INSTANCE;
                };
                secondCallbackValue = secondLambda;
                composerImpl.updateRememberedValue(secondCallbackValue);
            }
            Function1 callback33 = (Function1) secondCallbackValue;
            int shifted = dirty >> 3;
            // shifted is dirty >> 3. screen moves from bits 4-6 to bits 1-3 and messageType from
            // bits 7-9 to bits 4-6. recipients stays in bits 10-12. The constant presets the slots
            // of the two holders, onMenuClick and onBack, leaving topBarState and onClick for the
            // callee to compare.
            SendingScaffold(screen, messageType, topBarState, recipients, mutableStateHolder2, mutableStateHolder22, callback3, callback32, callback33, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x6c36000) | dirty & 0x1c00);
            composerImpl.endReplaceGroup();
            // NoEffect is the initial value, so the host shows nothing until the view model emits
            // an effect.
            SendingEffect effect = (SendingEffect) FlowExtKt.collectAsStateWithLifecycle(sendingScreenViewModel.getEffectFlow(), NoEffect.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            Object removeValue = composerImpl.rememberedValue();
            if (removeValue == empty) {
                // Clears the holder filled by the menu-click setter; the host passes it as
                // onRemoveContact.
                Function0 removeLambda = () -> {
                    mutableStateHolder2.setValue(null);
                    return Unit.INSTANCE;
                };
                removeValue = removeLambda;
                composerImpl.updateRememberedValue(removeValue);
            }
            Function0 onRemoveContact = (Function0) removeValue;
            Object discardValue = composerImpl.rememberedValue();
            if (discardValue == empty) {
                // Clears the holder filled by the back setter; the host passes it as onDiscard.
                Function0 discardLambda = () -> {
                    mutableStateHolder22.setValue(null);
                    return Unit.INSTANCE;
                };
                discardValue = discardLambda;
                composerImpl.updateRememberedValue(discardValue);
            }
            Function0 onDiscard = (Function0) discardValue;
            boolean modalChanged = composerImpl.changedInstance(sendingScreenViewModel);
            Object modalValue = composerImpl.rememberedValue();
            if (modalChanged || modalValue == empty) {
                Function1 modalReference = SendingIntentRef2Kt.sendingIntentRef2(sendingScreenViewModel);
                composerImpl.updateRememberedValue(modalReference);
                modalValue = modalReference;
            }
            Function1 modalOnIntent = (Function1) modalValue;
            // Rebuilt when chatSelectionViewModel is reported changed (131072 in bits 16-18) or
            // its instance differs.
            boolean chatSelectionChanged = (0x70000 & dirty) == 131072 | composerImpl.changedInstance(chatSelectionViewModel);
            Object chatIntentValue = composerImpl.rememberedValue();
            if (chatSelectionChanged || chatIntentValue == empty) {
                chatIntentValue = ChatSelectionIntentRefKt.chatSelectionIntentRef(chatSelectionViewModel);
                composerImpl.updateRememberedValue(chatIntentValue);
            }
            // avatarLoader's bits are passed through, and 0xd80 presets the slots of
            // onRemoveContact and onDiscard, which are remembered once and never change.
            SendingEffectHost(avatarLoader, effect, onRemoveContact, onDiscard, modalOnIntent, (Function1) chatIntentValue, chatSelectionViewModel.state, composerImpl, dirty & 0xe | 0xd80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((restartComposer, restartFlags) -> {
                SendingScreen(avatarLoader, screen, messageType, recipients, sendingScreenViewModel, chatSelectionViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * True when the bounds differ from the full unit rectangle or the rotation is nonzero. For
     * example, full bounds with rotation 90 gives true, and full bounds with rotation 0 gives
     * false.
     */
    public static final boolean isTransformed(ImageTransform imageTransform) {
        return !imageTransform.bounds.equals(new Bounds(0.0f, 0.0f, 1.0f, 1.0f)) || imageTransform.rotation != 0.0f;
    }
}
