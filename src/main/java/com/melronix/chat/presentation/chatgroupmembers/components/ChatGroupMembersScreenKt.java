/*
 * Builds a Jetpack Compose screen for a chat group's members from a view model's two state flows.
 * ChatGroupMembersScreen remembers a snackbar host state, starts an effect keyed on groupId,
 * viewModel and groupType, and collects the UI state and the modal state with lifecycle awareness.
 * The UI state goes to ChatGroupMembersScaffold, which lays out a top bar, snackbar host and body.
 * The modal state goes to ChatGroupMembersModal, which shows a confirmation dialog, a member
 * actions sheet, or nothing. Callbacks are remembered and rebuilt only when their keys change, so
 * recomposition hands children the same objects and their change checks can skip work.
 */
package com.melronix.chat.presentation.chatgroupmembers.components;


import kotlin.jvm.functions.Function3;
import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.model.MemberType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import com.melronix.chat.presentation.chatgroupmembers.model.ChatGroupMembersInitialState;
import unnamed.ChatGroupMembersUiState;
import unnamed.ConfirmationDialog;
import unnamed.ConfirmationPayload;
import unnamed.NoContactDetails;
import unnamed.ContactDetails2;
import unnamed.MemberActionsSheetKt;
import unnamed.ChatActionHelpers;
import unnamed.ContactDetailsBase;
import unnamed.MemberUiModel;
import unnamed.TopBarLambda;
import unnamed.SnackbarLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ChatGroupMembersScreenRestart;
import kotlin.jvm.internal.FunctionReference;
import unnamed.ChatGroupMembersScaffoldRestart;
import unnamed.InboxCallback;
import unnamed.ChatGroupMembersModalRestart;
import unnamed.DismissLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ColorTheme;
import unnamed.ComposeErrors;
import androidx.compose.runtime.EffectsKt;
import unnamed.GroupMemberModalAction;
import unnamed.SnackbarStates;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorTokens2;
import unnamed.DarkThemeCheck;
import unnamed.Scaffolds;
import androidx.compose.material3.SnackbarHostState;

/**
 * Abstract holder of static composable functions; nothing here needs an instance.
 */
public abstract class ChatGroupMembersScreenKt {
    /**
     * Entry composable that wires the view model to the scaffold and the modal. The modifier
     * argument is treated as a default and replaced by Modifier.Companion whenever the body runs.
     * Each call site below passes its children only the change flags it can vouch for.
     */
    public static final void ChatGroupMembersScreen(Modifier modifier, AvatarUtils memberListState, String groupId, GroupType groupType,
            ChatGroupMembersViewModel viewModel, Composer composer, int changed) {
        // getClass() throws NullPointerException at once if an argument is null; modifier is the
        // only parameter not checked.
        memberListState.getClass();
        groupId.getClass();
        groupType.getClass();
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key pairs with endRestartGroup below, and the group must be closed on both
        // the run and the skip path.
        composerImpl.startRestartGroup(-359343346);
        // Compose change flags: the modifier slot is always treated as default
        int dirty = changed | 6 | (composerImpl.changedInstance(memberListState) ? 32 : 16) | (composerImpl.changed(groupId) ? 256 : 128)
                | (composerImpl.changed(groupType.ordinal()) ? 2048 : 1024)
                | (composerImpl.changedInstance(viewModel) ? 16384 : 8192);
        Modifier resultModifier;
        // Runs the body unless every slot reports "same" and bit 0 is clear. 0x2493 keeps the low
        // flag bit of each of the five slots plus bit 0, and 9362 (0x2492) is 2+16+128+1024+8192,
        // the value when all five are unchanged. With changed = 0, a groupId that compares unequal
        // adds 256 instead of 128, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object runtimeMarker = Composer.Companion.getEmpty();
            Object cachedSnackbarState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Takes the host state from the slot table when one is stored, otherwise from
            // SnackbarStates.create.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (cachedSnackbarState == empty ? SnackbarStates.create(composerImpl) : cachedSnackbarState);
            // True when groupId's slot holds 256, groupType's slot holds 2048, or the view model
            // is a different instance. These are the same three values the effect is keyed on.
            boolean effectKeysChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(viewModel) | (dirty & 0x1c00) == 2048;
            Object loadEffect = composerImpl.rememberedValue();
            if (effectKeysChanged || loadEffect == empty) {
                // Rebuilds the effect block so it captures the current view model, groupId and
                // groupType instead of the values from an earlier composition.
                loadEffect = new ChatGroupMembersScreenKt$ChatGroupMembersScreen$1$1(viewModel, groupId, groupType, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // LaunchedEffect cancels its coroutine and starts the block again whenever any of the
            // three keys changes. With equal keys, the first run continues across recompositions.
            EffectsKt.LaunchedEffect(groupId, viewModel, groupType, (Function2) loadEffect, composerImpl, 0);
            composerImpl.startReplaceGroup(-1731552893);
            // Reads the view model's UI state flow, collected with lifecycle awareness, with
            // ChatGroupMembersInitialState.INSTANCE as the initial value.
            ChatGroupMembersUiState uiState = (ChatGroupMembersUiState) androidx.lifecycle.compose.FlowExtKt
                    .collectAsStateWithLifecycle(viewModel.getUiState(), ChatGroupMembersInitialState.INSTANCE, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object intentHandler = composerImpl.rememberedValue();
            if (viewModelChanged || intentHandler == empty) {
                // Bound reference to the view model's onIntent overload for
                // ChatGroupMembersIntent. It is rebuilt only for a new view model instance, so the
                // scaffold's changedInstance check on onIntent can report it unchanged.
                ChatGroupMembersScreenKt$ChatGroupMembersScreen$2$1$1 onIntentReference = new ChatGroupMembersScreenKt$ChatGroupMembersScreen$2$1$1(1,
                        viewModel, ChatGroupMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/chat/presentation/chatgroupmembers/model/ChatGroupMembersIntent;)V", 0);
                composerImpl.updateRememberedValue(onIntentReference);
                intentHandler = onIntentReference;
            }
            // 0x186 sets both bits of slot 0 (6) and slot 2 (0x180), so the scaffold takes those
            // flags as given and does not compare modifier or snackbarHostState. dirty & 0x70
            // forwards memberListState's own result, which sits in slot 1 in both functions.
            ChatGroupMembersScaffold(modifierCompanion, memberListState, snackbarHostState, uiState, (Function1) (FunctionReference) intentHandler,
                    composerImpl, dirty & 0x70 | 0x186);
            // On this path the restart lambda receives Modifier.Companion, not the caller's
            // modifier.
            resultModifier = modifierCompanion;
            composerImpl.endReplaceGroup();
            // Modal state starts as NoContactDetails.INSTANCE, which makes ChatGroupMembersModal
            // render nothing until the flow emits something else.
            ContactDetailsBase modalState = androidx.lifecycle.compose.FlowExtKt
                    .collectAsStateWithLifecycle(viewModel.modalState, NoContactDetails.INSTANCE, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChangedForDismiss = composerImpl.changedInstance(viewModel);
            Object dismissHandler = composerImpl.rememberedValue();
            if (viewModelChangedForDismiss || dismissHandler == empty) {
                // DismissLambda(23) keeps the view model in target; it is rebuilt only when the
                // view model instance changes.
                DismissLambda dismissLambda = new DismissLambda(23);
                dismissHandler = dismissLambda;
                dismissLambda.target = viewModel;
                // Keeps the write to target ordered before the store that publishes the object
                // into the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissHandler);
            }
            Function0 onDismiss = (Function0) dismissHandler;
            boolean viewModelChangedForModal = composerImpl.changedInstance(viewModel);
            Object modalIntentHandler = composerImpl.rememberedValue();
            if (viewModelChangedForModal || modalIntentHandler == empty) {
                // Same view model but the ModalIntent overload of onIntent, so modal actions and
                // screen actions reach different handlers.
                ChatGroupMembersScreenKt$ChatGroupMembersScreen$3$2$1 onModalIntentReference = new ChatGroupMembersScreenKt$ChatGroupMembersScreen$3$2$1(1,
                        viewModel, ChatGroupMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/chat/presentation/chatgroupmembers/model/ModalIntent;)V", 0);
                composerImpl.updateRememberedValue(onModalIntentReference);
                modalIntentHandler = onModalIntentReference;
            }
            // Moves memberListState's flags from slot 1 (bits 4 to 6) to slot 0, its position in
            // ChatGroupMembersModal. For example, a changed value of 32 becomes 32 >> 3 = 4, and 4
            // & 0xe = 4 means changed.
            ChatGroupMembersModal(memberListState, modalState, onDismiss, (Function1) (FunctionReference) modalIntentHandler, composerImpl,
                    dirty >> 3 & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the earlier composition stays in place, and the restart lambda gets
            // the caller's own modifier.
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the restart
        // object holds the arguments, so Compose can run this function again on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ChatGroupMembersScreenRestart restart = new ChatGroupMembersScreenRestart();
            restart.c_3 = resultModifier;
            restart.b_3 = memberListState;
            restart.d_3 = groupId;
            restart.e = groupType;
            restart.f = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Chooses what to overlay from the concrete type of modalState. Each action it builds captures
     * the current modalState and onIntent, and is rebuilt when either of them changes.
     */
    public static final void ChatGroupMembersModal(AvatarUtils memberListState, ContactDetailsBase modalState, Function0 onDismiss, Function1 onIntent,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1833678232);
        int dirty;
        // A slot is computed here only when the caller left its bits at zero. Then 4 means changed
        // and 2 means same, with memberListState compared by identity.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(memberListState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 is modalState's stability flag. When it is clear the value is compared with
            // equals, otherwise by identity.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(modalState) : composerImpl.changedInstance(modalState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onIntent) ? 2048 : 1024) : dirty;
        // 0x493 is 1171, bit 0 plus the low bit of four slots. 1170 is 2+16+128+1024, the value
        // when all four parameters are unchanged.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            Object runtimeMarker = Composer.Companion.getEmpty();
            // Only three cases are accepted: ConfirmationPayload, ContactDetails2, or
            // NoContactDetails.INSTANCE. Any other value reaches the throw at the end.
            boolean isConfirmation = modalState instanceof ConfirmationPayload;
            Object empty = Composer.Companion.getEmpty();
            if (isConfirmation) {
                composerImpl.startReplaceGroup(1228198373);
                ConfirmationPayload confirmation = (ConfirmationPayload) modalState;
                ConfirmationDialogType dialogType = confirmation.dialogType;
                // The title depends only on dialogType. The message also takes the member and chat
                // names carried in the payload.
                String title = ChatActionHelpers.getConfirmationTitle(dialogType, composerImpl);
                String message = ChatActionHelpers.getConfirmationDescription(dialogType, confirmation.memberName, confirmation.chatName,
                        composerImpl);
                int stateFlags = flags & 0x70;
                // 1 when modalState's slot holds 32 (changed), or when its stability bit is set
                // and changedInstance reports a new instance. Otherwise 0.
                int stateChanged = stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1;
                int intentFlags = flags & 0x1c00;
                int primaryKeysChanged = stateChanged | (intentFlags == 2048 ? 1 : 0);
                Object cachedPrimary = composerImpl.rememberedValue();
                // The break keeps the cached action. It happens only when neither key changed and
                // the slot already holds a value; otherwise control falls through and a new action
                // replaces it.
                rememberPrimary: {
                    if (primaryKeysChanged == 0) {
                        Composer.Companion.getClass();
                        if (cachedPrimary != empty) {
                            break rememberPrimary;
                        }
                    }
                    // Action built with constructor argument 1, capturing the current payload and
                    // onIntent together so the pair always matches.
                    GroupMemberModalAction action = new GroupMemberModalAction(1);
                    cachedPrimary = action;
                    action.payload = modalState;
                    action.callback = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(cachedPrimary);
                }
                Function0 primaryAction = (Function0) cachedPrimary;
                // Remembered with no keys, so each of the two InboxCallback slots is filled on
                // first composition and then kept for the life of this group.
                Object cachedNoOp = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (cachedNoOp == empty) {
                    cachedNoOp = new InboxCallback(21);
                    composerImpl.updateRememberedValue(cachedNoOp);
                }
                Function0 noOpAction = (Function0) cachedNoOp;
                Object cachedOtherNoOp = composerImpl.rememberedValue();
                if (cachedOtherNoOp == empty) {
                    cachedOtherNoOp = new InboxCallback(21);
                    composerImpl.updateRememberedValue(cachedOtherNoOp);
                }
                Function0 otherNoOpAction = (Function0) cachedOtherNoOp;
                // Same key test as for the primary action. A change of modalState or onIntent
                // rebuilds this action too.
                int secondaryKeysChanged = (intentFlags == 2048 ? 1 : 0)
                        | (stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1);
                Object cachedSecondary = composerImpl.rememberedValue();
                if (secondaryKeysChanged != 0 || cachedSecondary == empty) {
                    GroupMemberModalAction action = new GroupMemberModalAction(4);
                    cachedSecondary = action;
                    action.payload = modalState;
                    action.callback = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(cachedSecondary);
                }
                Function0 secondaryAction = (Function0) cachedSecondary;
                int tertiaryKeysChanged = (stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1)
                        | (intentFlags == 2048 ? 1 : 0);
                Object cachedTertiary = composerImpl.rememberedValue();
                if (tertiaryKeysChanged != 0 || cachedTertiary == empty) {
                    GroupMemberModalAction action = new GroupMemberModalAction(5);
                    cachedTertiary = action;
                    action.payload = modalState;
                    action.callback = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(cachedTertiary);
                }
                // flags << 6 & 0xe000 moves onDismiss's slot (bits 7 to 9) to slot 4, its position
                // in Dialog. For example, 256 << 6 = 16384, which falls inside 0xe000. The
                // trailing 1 marks the first argument, passed as null, as defaulted.
                ConfirmationDialog.Dialog(null, title, message,
                        ChatActionHelpers.buildConfirmationActions(dialogType, onDismiss, primaryAction, noOpAction, otherNoOpAction,
                                secondaryAction, (Function0) cachedTertiary),
                        onDismiss, composerImpl, flags << 6 & 0xe000, 1);
                composerImpl.endReplaceGroup();
            } else if (modalState instanceof ContactDetails2) {
                composerImpl.startReplaceGroup(1228242199);
                ContactDetails2 memberOptions = (ContactDetails2) modalState;
                MemberType memberType = memberOptions.type;
                String memberId = memberOptions.id;
                MemberUiModel session = memberOptions.thisMember;
                String memberName = memberOptions.name;
                // The sheet's sixth argument is taken from the subtitle field.
                String avatarUrl = memberOptions.subtitle;
                ArrayList options;
                // Management options are offered for other members only
                if (memberOptions.thisMemberAdmin && !Intrinsics.areEqual(session.getId(), memberId)) {
                    composerImpl.startReplaceGroup(-578979346);
                    boolean isAdmin = memberOptions.isAdmin;
                    int stateFlags = flags & 0x70;
                    int stateChanged = stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1;
                    int intentFlags = flags & 0x1c00;
                    // Key test for the first of three management actions: modalState changed or
                    // onIntent changed.
                    int firstKeysChanged = stateChanged | (intentFlags == 2048 ? 1 : 0);
                    Object cachedFirst = composerImpl.rememberedValue();
                    rememberFirst: {
                        if (firstKeysChanged == 0) {
                            Composer.Companion.getClass();
                            if (cachedFirst != empty) {
                                break rememberFirst;
                            }
                        }
                        // The three management actions use constructor arguments 6, 7 and 0. Each
                        // is rebuilt under the same key test, so all three stay bound to the same
                        // payload and callback.
                        GroupMemberModalAction action = new GroupMemberModalAction(6);
                        cachedFirst = action;
                        action.payload = modalState;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedFirst);
                    }
                    Function0 firstAction = (Function0) cachedFirst;
                    int secondKeysChanged = (stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1)
                            | (intentFlags == 2048 ? 1 : 0);
                    Object cachedSecond = composerImpl.rememberedValue();
                    rememberSecond: {
                        if (secondKeysChanged == 0) {
                            Composer.Companion.getClass();
                            if (cachedSecond != empty) {
                                break rememberSecond;
                            }
                        }
                        GroupMemberModalAction action = new GroupMemberModalAction(7);
                        cachedSecond = action;
                        action.payload = modalState;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedSecond);
                    }
                    Function0 secondAction = (Function0) cachedSecond;
                    int thirdKeysChanged = (stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1)
                            | (intentFlags == 2048 ? 1 : 0);
                    Object cachedThird = composerImpl.rememberedValue();
                    rememberThird: {
                        if (thirdKeysChanged == 0) {
                            Composer.Companion.getClass();
                            if (cachedThird != empty) {
                                break rememberThird;
                            }
                        }
                        GroupMemberModalAction action = new GroupMemberModalAction(0);
                        cachedThird = action;
                        action.payload = modalState;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedThird);
                    }
                    Function0 thirdAction = (Function0) cachedThird;
                    Object cachedNoOp = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (cachedNoOp == empty) {
                        cachedNoOp = new InboxCallback(21);
                        composerImpl.updateRememberedValue(cachedNoOp);
                    }
                    Function0 noOpAction = (Function0) cachedNoOp;
                    Object cachedOtherNoOp = composerImpl.rememberedValue();
                    if (cachedOtherNoOp == empty) {
                        cachedOtherNoOp = new InboxCallback(21);
                        composerImpl.updateRememberedValue(cachedOtherNoOp);
                    }
                    // The third argument is always false on this path. The two keyless
                    // InboxCallback instances fill the last two callback positions.
                    options = ChatActionHelpers.buildMemberActions(memberType, isAdmin, false, onDismiss, firstAction, secondAction,
                            thirdAction, noOpAction, (Function0) cachedOtherNoOp);
                    composerImpl.endReplaceGroup();
                } else {
                    // Reached when the viewer is not an admin, or when the selected member is the
                    // viewer.
                    composerImpl.startReplaceGroup(-577721831);
                    String currentUserId = session.getId();
                    // canLeaveChat is passed to buildBasicMemberActions in the position named
                    // isContact.
                    boolean isContact = memberOptions.canLeaveChat;
                    int stateFlags = flags & 0x70;
                    int stateChanged = stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1;
                    int intentFlags = flags & 0x1c00;
                    int firstKeysChanged = stateChanged | (intentFlags == 2048 ? 1 : 0);
                    Object cachedFirst = composerImpl.rememberedValue();
                    rememberMemberFirst: {
                        if (firstKeysChanged == 0) {
                            Composer.Companion.getClass();
                            if (cachedFirst != empty) {
                                break rememberMemberFirst;
                            }
                        }
                        GroupMemberModalAction action = new GroupMemberModalAction(2);
                        cachedFirst = action;
                        action.payload = modalState;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedFirst);
                    }
                    Function0 firstAction = (Function0) cachedFirst;
                    Object cachedNoOp = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (cachedNoOp == empty) {
                        cachedNoOp = new InboxCallback(21);
                        composerImpl.updateRememberedValue(cachedNoOp);
                    }
                    Function0 noOpAction = (Function0) cachedNoOp;
                    int secondKeysChanged = (stateFlags != 32 && ((flags & 0x40) == 0 || !composerImpl.changedInstance(modalState)) ? 0 : 1)
                            | (intentFlags == 2048 ? 1 : 0);
                    Object cachedSecond = composerImpl.rememberedValue();
                    // Action 3 is rebuilt on the same modalState or onIntent change as action 2.
                    if (secondKeysChanged != 0 || cachedSecond == empty) {
                        GroupMemberModalAction action = new GroupMemberModalAction(3);
                        cachedSecond = action;
                        action.payload = modalState;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(cachedSecond);
                    }
                    // Gets both memberId and the viewer's id, so the helper can tell whether the
                    // entry is the viewer's own.
                    options = ChatActionHelpers.buildBasicMemberActions(memberId, memberType, currentUserId, isContact, onDismiss,
                            firstAction, noOpAction, (Function0) cachedSecond);
                    composerImpl.endReplaceGroup();
                }
                // flags << 3 & 0x70 moves memberListState from slot 0 to slot 1. flags << 15 &
                // 0x1c00000 moves onDismiss from slot 2 to slot 7; for example, 256 << 15 =
                // 8388608, inside 0x1c00000. Default mask 5 marks the first and third arguments,
                // null and false, as defaulted.
                MemberActionsSheetKt.MemberActionsSheet(null, memberListState, false, memberId, memberName, avatarUrl, options,
                        onDismiss, composerImpl, flags << 3 & 0x70 | flags << 15 & 0x1c00000, 5);
                composerImpl.endReplaceGroup();
            } else {
                // Any modalState type not matched above ends composition here with an error.
                if (!Intrinsics.areEqual(modalState, NoContactDetails.INSTANCE)) {
                    throw ComposeErrors.invalidBranch(composerImpl, 1228199234, false);
                }
                // The empty group keeps this branch's group structure present even though nothing
                // is drawn.
                composerImpl.startReplaceGroup(-576862418);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The caller's original change flags are kept, so a restart reuses them unchanged.
            ChatGroupMembersModalRestart restart = new ChatGroupMembersModalRestart();
            restart.c = memberListState;
            restart.d = modalState;
            restart.e = onDismiss;
            restart.f = onIntent;
            restart.b_3 = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Lays out the screen inside Scaffold. It fills the available space, uses a background color
     * that follows the dark or light theme, and puts the top bar, snackbar host and body in three
     * remembered composable lambdas.
     */
    public static final void ChatGroupMembersScaffold(Modifier modifier, AvatarUtils memberListState, SnackbarHostState snackbarHostState,
            ChatGroupMembersUiState uiState, Function1 onIntent, Composer composer, int changed) {
        // Throws NullPointerException early for a null modifier, snackbar host state, UI state or
        // callback; memberListState is not checked.
        modifier.getClass();
        snackbarHostState.getClass();
        uiState.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1265587155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(memberListState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 is uiState's stability flag. When it is clear uiState is compared with
            // equals, otherwise by identity.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onIntent) ? 16384 : 8192;
        }
        // 0x2493 and 9362 work as in ChatGroupMembersScreen: the body runs unless all five slots
        // report same and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object runtimeMarker = Composer.Companion.getEmpty();
            // The fill-both modifier is appended after the caller's modifier, so caller settings
            // are applied first.
            Modifier scaffoldModifier = modifier.then(ColorTheme.FillBoth);
            // The container color is chosen again on each execution, so a theme switch updates it
            // on the next recomposition.
            long containerColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground;
            TopBarLambda topBar = new TopBarLambda(9);
            topBar.state = uiState;
            topBar.callback = onIntent;
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one lambda per key and swaps in the new block. The
            // freshly built TopBarLambda therefore changes behavior without changing the identity
            // Scaffold sees.
            ComposableLambda topBarContent = ComposableLambdaKt.rememberComposableLambda(484740247, true, topBar, composerImpl, 54);
            // The snackbar host content only needs the host state, so it keeps no reference to
            // uiState or onIntent.
            SnackbarLambda snackbarHost = new SnackbarLambda(2);
            snackbarHost.snackbar = snackbarHostState;
            VarHandle.storeStoreFence();
            ComposableLambda snackbarHostContent = ComposableLambdaKt.rememberComposableLambda(-1483064679, true, snackbarHost, composerImpl, 54);
            // The body content receives the UI state, member list state and intent callback; which
            // parts it uses depends on its own code.
            ChatGroupMembersScaffoldContent body = new ChatGroupMembersScaffoldContent();
            body.uiState = uiState;
            body.memberList = memberListState;
            body.callback = onIntent;
            VarHandle.storeStoreFence();
            // Default mask 436 is 0b110110100, which marks arguments 2, 4, 5, 7 and 8, the nulls
            // and zeros passed here, as defaulted. 805309488 is 0x30000C30, setting both low flag
            // bits for slots 1, 3 and 9, the three remembered lambdas.
            Scaffolds.Scaffold(scaffoldModifier, (Function2) topBarContent, null, (Function2) snackbarHostContent, null, 0, containerColor, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(664833634, true, body, composerImpl, 54), composerImpl, 805309488, 436);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object keeps all arguments and the original flags, so this scaffold can be
        // recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ChatGroupMembersScaffoldRestart restart = new ChatGroupMembersScaffoldRestart();
            restart.e = modifier;
            restart.c_3 = memberListState;
            restart.d = snackbarHostState;
            restart.g = uiState;
            restart.f_2 = onIntent;
            restart.b_3 = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
