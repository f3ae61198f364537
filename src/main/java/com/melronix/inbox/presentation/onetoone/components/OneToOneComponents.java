/*
 * Builds the one-to-one chat screen in Compose. OneToOneScreen resolves the view model, remembers
 * a snackbar host, a coroutine scope and a back handler, and starts the router effect. It then
 * collects the view model's UI state and passes it to OneToOneContent. OneToOneContent draws a
 * scaffold only while the shared showDialog state is true. OneToOneChatModal is a separate bottom
 * sheet that remembers its own tab, query, list, sheet and focus state and hands them, with its
 * lists and callbacks, to the sheet body. Each function registers a restart lambda with its
 * arguments so Compose can run it again by itself.
 */
package com.melronix.inbox.presentation.onetoone.components;


import kotlin.jvm.functions.Function3;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ChatMembersScreen;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.CommonUtils;
import unnamed.ComposeContentLambda;
import unnamed.CursorUtil;
import unnamed.Color2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatcher2;
import unnamed.DarkThemeCheck;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.IllegalStateHelper;
import unnamed.LambdaAdapter;
import unnamed.LambdaDispatcher3;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ComposeListUtils;
import unnamed.ScreenState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.ScopeUpdateLambda;
import unnamed.OneToOneContentRestart;
import androidx.compose.runtime.MutableIntState;
import unnamed.ImplLoader;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.LoadingState;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelHelper;
import unnamed.ViewModelOwners;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.Scaffolds;
import unnamed.LambdaWrapper;
import com.melronix.inbox.presentation.onetoone.router.OneToOneChatRouter;
import com.melronix.inbox.presentation.onetoone.viewmodel.OneToOneChatViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.SnackbarStates;

public abstract class OneToOneComponents {
    /**
     * Composes a modal bottom sheet whose body is a ChatMembersScreen. changedFlags carries the
     * caller's change information in three-bit slots, one per parameter in order, after the force
     * bit 0.
     */
    public static final void OneToOneChatModal(Modifier modifier, SnackbarHostState snackbarHostState, AvatarUtils avatarLoader, List pinnedMessages, List messages, boolean enabled, Function1 onTabChange, Function2 onClick, Function2 onItemAction, Function0 onDismiss, Composer composer, final int changedFlags) {
        // getClass() on each required parameter makes a null argument fail at once with
        // NullPointerException.
        snackbarHostState.getClass();
        pinnedMessages.getClass();
        messages.getClass();
        onTabChange.getClass();
        onClick.getClass();
        onItemAction.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-872617882);
        // The modifier's slot is fixed to 6, so it is never compared. snackbarHostState,
        // pinnedMessages and messages are always compared. avatarLoader and the remaining
        // parameters are compared only when the caller left their slot empty.
        int baseFlags = changedFlags | 6 | (composerImpl.changed(snackbarHostState) ? 32 : 16);
        int dirty = ((changedFlags & 384) == 0 ? baseFlags | (composerImpl.changedInstance(avatarLoader) ? 256 : 128) : baseFlags) | (composerImpl.changedInstance(pinnedMessages) ? 2048 : 1024) | (composerImpl.changedInstance(messages) ? 16384 : 8192);
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onTabChange) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onItemAction) ? 67108864 : 33554432;
        }
        if ((805306368 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // The mask 306783379 is bit 0 plus the low bit of each of the ten slots, and the body is
        // skipped only when every slot reads unchanged and force is clear. Example: if only
        // enabled was reported changed, its slot holds 131072 instead of 65536. Bit 16 then drops
        // out of the masked value, so the body runs.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Modifier defaultModifier = Modifier.Companion;
            ComposableKey key = ComposeDefaults.key;
            // The selected tab starts at 0 and the search query at the empty string. Both live in
            // remembered slots, so they keep their values across recompositions of this call.
            Object selectedTabValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            if (selectedTabValue == emptySlotMarker) {
                selectedTabValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(selectedTabValue);
            }
            MutableIntState selectionState = (MutableIntState) selectedTabValue;
            Object searchQueryValue = composerImpl.rememberedValue();
            if (searchQueryValue == emptySlotMarker) {
                searchQueryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(searchQueryValue);
            }
            MutableState mutableState = (MutableState) searchQueryValue;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // The sheet state is created with true as its first argument, which in Material 3
            // skips the partially expanded state.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Object focusValue = composerImpl.rememberedValue();
            if (focusValue == emptySlotMarker) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            // The focus effect object is built once and passed to Dispatcher2.rememberWithBlock
            // with Unit.INSTANCE, a key that never changes between compositions.
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == emptySlotMarker) {
                focusEffect = new OneToOneChatModalKt$OneToOneChatModal$1$1(focusRequester, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            Dispatcher2.rememberWithBlock(composerImpl, (Function2) focusEffect, Unit.INSTANCE);
            String query = (String) mutableState.getValue();
            Integer pinnedCount = Integer.valueOf(pinnedMessages.size());
            Integer messageCount = Integer.valueOf(messages.size());
            // The scroll effect object is rebuilt when either list instance or the list state
            // changes. Its keys are the query text and the two list sizes; for example, an empty
            // query with 2 pinned and 15 messages gives the keys ("", 2, 15).
            boolean scrollInvalid = composerImpl.changedInstance(pinnedMessages) | composerImpl.changedInstance(messages) | composerImpl.changed(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollInvalid || scrollEffect == emptySlotMarker) {
                scrollEffect = new OneToOneChatModalKt$OneToOneChatModal$2$1(pinnedMessages, messages, listState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            Dispatcher2.rememberThreeKeysWithBlock(query, pinnedCount, messageCount, (Function2) scrollEffect, composerImpl);
            Modifier colorValue = ColorTheme.FillBoth;
            defaultModifier.then(colorValue);
            // Night mode selects ColorTokens2.DARK and day mode LIGHT, and the result is passed as
            // the sheet's color argument.
            long color = DarkThemeCheck.isNightMode(composerImpl) ? ColorTokens2.DARK : ColorTokens2.LIGHT;
            // 0x70000000 masks the onDismiss slot. The result equals 0x20000000 only when
            // onDismiss was reported changed, and that case forces a new dismiss wrapper.
            boolean dismissChanged = (dirty & 1879048192) == 536870912;
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissChanged || dismissValue == emptySlotMarker) {
                LambdaWrapper lambdaWrapper = new LambdaWrapper(24);
                dismissValue = lambdaWrapper;
                lambdaWrapper.action = onDismiss;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 onDismissRequest = (Function0) dismissValue;
            // A new ChatMembersScreen is built on each execution with the current inputs.
            // rememberComposableLambda keeps one lambda object across compositions and swaps in
            // this block, so the sheet content sees the latest values.
            ChatMembersScreen chatMembersScreen = new ChatMembersScreen();
            chatMembersScreen.isLoading = enabled;
            chatMembersScreen.snackbarHostState = snackbarHostState;
            chatMembersScreen.focusRequester = focusRequester;
            chatMembersScreen.onAction = onClick;
            chatMembersScreen.onTabSelected = onTabChange;
            chatMembersScreen.primaryItems = pinnedMessages;
            chatMembersScreen.secondaryItems = messages;
            chatMembersScreen.listState = listState;
            chatMembersScreen.memberListState = avatarLoader;
            chatMembersScreen.onMemberAction = onItemAction;
            chatMembersScreen.searchQuery = mutableState;
            chatMembersScreen.selectedTab = selectionState;
            VarHandle.storeStoreFence();
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-226607164, true, chatMembersScreen, composerImpl, 54);
            ComposableLambda dragHandle = CursorUtil.COMPOSABLE_1;
            modifier = defaultModifier;
            ModalSheets.ModalBottomSheet(onDismissRequest, colorValue, sheetState, 0.0f, false, null, color, 0L, 0.0F, 0L, (Function2) dragHandle, null, null, (Function3) sheetContent, composerImpl, 0, 3078, 7096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        // endRestartGroup returns null when no restart is needed. Otherwise the stored lambda
        // captures every argument plus the original changedFlags, so Compose can call this
        // function again by itself.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ScopeUpdateLambda scopeUpdateLambda = new ScopeUpdateLambda(1);
            scopeUpdateLambda.modifier = scopeModifier;
            scopeUpdateLambda.snackbarHostState = snackbarHostState;
            scopeUpdateLambda.avatarLoader = avatarLoader;
            scopeUpdateLambda.pinnedMessages = pinnedMessages;
            scopeUpdateLambda.messages = messages;
            scopeUpdateLambda.enabled = enabled;
            scopeUpdateLambda.onTabChange = onTabChange;
            scopeUpdateLambda.onClick = onClick;
            scopeUpdateLambda.onItemAction = onItemAction;
            scopeUpdateLambda.onDismiss = onDismiss;
            scopeUpdateLambda.changedFlags = changedFlags;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(scopeUpdateLambda);
        }
    }

    /**
     * viewModel acts as a default parameter. It is resolved from the current ViewModelStoreOwner
     * unless the call is a forced restart whose defaults are still valid.
     */
    public static final void OneToOneScreen(final AvatarUtils avatarLoader, final MutableState showAddTabDialog, OneToOneChatViewModel viewModel, final OneToOneChatRouter router, final Function0 onBack, Composer composer, final int changedFlags) {
        int resolvedDirty;
        final OneToOneChatViewModel oneToOneChatViewModel;
        avatarLoader.getClass();
        router.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(151465488);
        // The viewModel slot is set to 128 and not compared here, and showAddTabDialog's slot
        // comes only from changedFlags. avatarLoader, router and onBack are compared by instance.
        int dirty = changedFlags | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | 128 | (composerImpl.changedInstance(router) ? 2048 : 1024) | (composerImpl.changedInstance(onBack) ? 16384 : 8192);
        // 9363 is bit 0 plus the low bit of each of the five slots, so the body is skipped only
        // when all five read unchanged and force is clear.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // When the force bit is set and defaults are still valid, the defaults block is
            // skipped and the viewModel passed in is used.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & (-897);
                oneToOneChatViewModel = viewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current(composerImpl);
                // No view model can be obtained without an owner, so the helper is called with the
                // message and the function returns.
                if (viewModelStoreOwner == null) {
                    IllegalStateHelper.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelFactory = ViewModelHelper.resolveFactory(viewModelStoreOwner, composerImpl);
                // Creation extras come from the owner when it provides default ones; otherwise
                // CreationExtras.Empty is used.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                oneToOneChatViewModel = (OneToOneChatViewModel) ComposeListUtils.obtainViewModel(ImplLoader.instance.getOrCreateKotlinClass(OneToOneChatViewModel.class), viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
                // -897 clears bits 7 to 9, the viewModel slot, because the resolved instance may
                // not match the caller's flags. For example, 0x2492 & -897 gives 0x2412.
                resolvedDirty = dirty & (-897);
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeDefaults.key;
            Object snackbarHostValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            if (snackbarHostValue == emptySlotMarker) {
                snackbarHostValue = SnackbarStates.rememberHostState(composerImpl);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarHostValue;
            // The coroutine scope is remembered once, so the router effect keeps receiving the
            // same scope.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == emptySlotMarker) {
                scopeValue = Dispatcher2.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // 0xE000 masks the onBack slot, and 16384 there means the caller passed a different
            // onBack. The back handler captures the view model, showAddTabDialog and onBack, and
            // it is rebuilt then or when the view model instance changes.
            boolean backInvalid = composerImpl.changedInstance(oneToOneChatViewModel) | ((57344 & resolvedDirty) == 16384);
            Object backValue = composerImpl.rememberedValue();
            if (backInvalid || backValue == emptySlotMarker) {
                LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(12);
                backValue = lambdaDispatcher3;
                lambdaDispatcher3.capturedFirst = oneToOneChatViewModel;
                lambdaDispatcher3.capturedSecond = showAddTabDialog;
                lambdaDispatcher3.capturedThird = onBack;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(backValue);
            }
            Function0 handleBack = (Function0) backValue;
            // The router effect object is rebuilt when the router, scope, view model or back
            // handler changes, and it is run through Dispatcher2.rememberWithBlock with
            // Unit.INSTANCE as key.
            boolean effectInvalid = composerImpl.changedInstance(router) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(oneToOneChatViewModel) | composerImpl.changed(handleBack);
            Object routerEffect = composerImpl.rememberedValue();
            if (effectInvalid || routerEffect == emptySlotMarker) {
                OneToOneScreenKt$OneToOneScreen$2$1 oneToOneScreenKt$OneToOneScreen$2$1 = new OneToOneScreenKt$OneToOneScreen$2$1(router, coroutineScope, oneToOneChatViewModel, handleBack, null);
                composerImpl.updateRememberedValue(oneToOneScreenKt$OneToOneScreen$2$1);
                routerEffect = oneToOneScreenKt$OneToOneScreen$2$1;
            }
            Dispatcher2.rememberWithBlock(composerImpl, (Function2) routerEffect, Unit.INSTANCE);
            // UI state is collected with LoadingState.INSTANCE as the initial value, so
            // composition starts from loading until the flow supplies a value.
            ScreenState membersState = (ScreenState) FlowExtKt.collectAsStateWithLifecycle(oneToOneChatViewModel.getUiState(), LoadingState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(oneToOneChatViewModel);
            Object actionValue = composerImpl.rememberedValue();
            // The action callback targets the view model and is rebuilt only when the view model
            // instance changes.
            if (viewModelChanged || actionValue == emptySlotMarker) {
                LambdaAdapter lambdaAdapter = new LambdaAdapter(3);
                actionValue = lambdaAdapter;
                lambdaAdapter.target = oneToOneChatViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(actionValue);
            }
            // The flags pass avatarLoader's slot through (mask 14) and add 432, which fills the
            // showDialog and snackbarHostState slots so OneToOneContent does not compare those
            // two.
            OneToOneContent(avatarLoader, showAddTabDialog, snackbarHostState, membersState, (Function1) actionValue, handleBack, composerImpl, (resolvedDirty & 14) | 432);
        } else {
            // On skip the viewModel passed in is kept, so the restart lambda below still has an
            // instance to capture.
            composerImpl.skipToGroupEnd();
            oneToOneChatViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the resolved view model, so a later restart passes that
            // same instance back in.
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(16);
            composeContentLambda.first = avatarLoader;
            composeContentLambda.second = showAddTabDialog;
            composeContentLambda.third = oneToOneChatViewModel;
            composeContentLambda.fourth = router;
            composeContentLambda.fifth = onBack;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composeContentLambda);
        }
    }

    public static final void OneToOneContent(AvatarUtils avatarLoader, MutableState showDialog, SnackbarHostState snackbarHostState, ScreenState membersState, Function1 onAction, Function0 onBack, Composer composer, int changedFlags) {
        snackbarHostState.getClass();
        membersState.getClass();
        onAction.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-386694594);
        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= composerImpl.changedInstance(avatarLoader) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(showDialog) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(snackbarHostState) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // Bit 4096 in the caller's flags switches the membersState comparison from
            // equality-based changed to instance-based changedInstance.
            dirty |= ((changedFlags & 4096) == 0 ? composerImpl.changed(membersState) : composerImpl.changedInstance(membersState)) ? 2048 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of each of the six slots, so the body is skipped only
        // when all six read unchanged and force is clear.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            ComposableKey key = ComposeDefaults.key;
            // The scaffold is composed only while showDialog is true. Otherwise an empty group
            // with its own key keeps the two cases in separate slots.
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-915939233);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier colorValue = ColorTheme.FillBoth;
                modifierCompanion.then(colorValue);
                // The top bar lambda carries the snackbar host. The body ScreenStateContent
                // receives the screen state, host, avatarLoader, onAction and onBack under its own
                // field names.
                ComposeLambda composeLambda = new ComposeLambda(15);
                composeLambda.content = snackbarHostState;
                VarHandle.storeStoreFence();
                ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-403462275, true, composeLambda, composerImpl, 54);
                Color2.Companion.getClass();
                // Color2.TRANSPARENT is passed as the scaffold's color argument.
                long containerColor = Color2.TRANSPARENT;
                ScreenStateContent screenStateContent = new ScreenStateContent();
                screenStateContent.screenState = membersState;
                screenStateContent.snackbarHostState = snackbarHostState;
                screenStateContent.chatActions = avatarLoader;
                screenStateContent.onMessageDismissed = onAction;
                screenStateContent.onBack = onBack;
                VarHandle.storeStoreFence();
                Scaffolds.Scaffold(colorValue, null, null, (Function2) topBar, null, 0, containerColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1961314644, true, screenStateContent, composerImpl, 54), composerImpl, 806882310, 438);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-913074492);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object stores the caller's changedFlags rather than dirty, so a restart
            // works out the comparisons again from the caller's flags.
            OneToOneContentRestart composeLambdaWithParam = new OneToOneContentRestart();
            composeLambdaWithParam.avatarLoader = avatarLoader;
            composeLambdaWithParam.showDialog = showDialog;
            composeLambdaWithParam.snackbarHostState = snackbarHostState;
            composeLambdaWithParam.membersState = membersState;
            composeLambdaWithParam.onAction = onAction;
            composeLambdaWithParam.onBack = onBack;
            composeLambdaWithParam.changedFlags = changedFlags;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composeLambdaWithParam);
        }
    }
}
