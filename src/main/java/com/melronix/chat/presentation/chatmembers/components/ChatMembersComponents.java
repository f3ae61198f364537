/*
 * Builds the chat-members screens in Jetpack Compose. ChatMembersControllerScreen obtains two view
 * models, connects each router to one NavHostController in a launched effect, and hosts a NavHost.
 * ChatMembersScreen collects the UI state and modal state with lifecycle awareness and passes both
 * to ChatMembersScaffold and ModalState, together with references to the view model's onIntent
 * overloads. ChatMembersScaffold shares one remembered search flag between its slots, and
 * ChatMembersContent keeps the tab index, query and search flag in remembered state that its
 * search bar, tab content and list builder read. Each function opens a restart group, folds
 * per-argument change bits into a flags word, and registers a restart lambda.
 */
package com.melronix.chat.presentation.chatmembers.components;



import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.Base32Utils;

import com.melronix.chat.presentation.addmembers.components.AddMembersModalKt;
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import com.melronix.chat.presentation.chatmembers.model.Screens;
import com.melronix.chat.presentation.chatmembers.model.Tabs;
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.model.MemberType;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AddMembersActionLambda;
import com.melronix.chat.presentation.addmembers.components.AddMembersModal;
import unnamed.AddMembersPairLambda;
import unnamed.BackgroundModifiers;
import unnamed.PaddingModifiers;
import unnamed.BuilderLambda;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent;
import unnamed.ChatMembersSingletons;
import unnamed.ChatMembersUiState;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersLoading;
import unnamed.ImplLoader;
import unnamed.ColorTokens2;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ComposableLambdas;
import unnamed.ComposeErrors;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ConfirmationDialog;
import unnamed.ConfirmationPayload;
import unnamed.MemberUiModel;
import unnamed.DarkThemeCheck;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DismissLambda;
import unnamed.Effects;
import unnamed.EmptyMembers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.Modifier;
import unnamed.SizeModifiers;
import unnamed.HeaderContentLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.MutableIntState;
import unnamed.IntentDispatchLambda;
import kotlin.jvm.internal.ReflectionFactory;
import unnamed.Surface2;
import androidx.lifecycle.ViewModelProvider;
import com.melronix.chat.presentation.chatmembers.model.MemberStillInGroupsState;
import unnamed.ListModals;
import unnamed.LoadingModal;
import androidx.compose.runtime.CompositionLocalMap;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ContactDetails;
import unnamed.MemberSearch;
import unnamed.MemberActionsSheetKt;
import kotlin.jvm.internal.FunctionReference;
import unnamed.ChatActionTask;
import unnamed.ChatActionHelpers;
import unnamed.ModalRecomposeLambda;
import unnamed.ActionPayload;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.NavHostControllerKt;
import unnamed.NavTransitionLambda;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import kotlin.jvm.functions.Function2;
import unnamed.NoContactDetails;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ProgressIndicators;
import unnamed.QueryChangeLambda;
import unnamed.QueryClearLambda;
import unnamed.RecomposeLambda;
import unnamed.ScaffoldRecomposeLambda;
import unnamed.Scaffolds;
import unnamed.ScreenLambda;
import unnamed.SearchToggleLambda;
import kotlin.jvm.functions.Function1;
import unnamed.SnackbarLambda;
import unnamed.SnackbarStates;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.StringResources;
import unnamed.TabsContentLambda;
import unnamed.SnackbarInfo;
import unnamed.TopBarLambda;
import unnamed.IllegalStateHelper;

import kotlin.Unit;


import unnamed.ViewModelFactories;

import unnamed.ViewModelOwners;
import unnamed.ViewModelHelper;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract and has no fields: it holds only static composable functions. All UI state
 * lives either in the composer's slot table or in the view models that are passed in.
 */
abstract public class ChatMembersComponents {

    /**
     * Renders the members content: search overlays, a search bar, tab content, and either an empty
     * state or a lazy member list. The remembered tab index is taken from state.getSelectedTab()
     * on first composition only. After that, the launched effect keyed on the selected tab
     * receives tabState and listState.
     */
    public static final void ChatMembersContent(Modifier modifier, AvatarUtils memberList, ChatMembersContent state, Function1 onIntent, Function1 onSearchActiveChange, Composer composer, int changed) {
        // The getClass() calls work as null checks. A null state, onIntent or onSearchActiveChange
        // throws NullPointerException before any group is opened, so the composer's group stack is
        // left untouched.
        state.getClass();
        Tabs selectedTab = state.getSelectedTab();
        onIntent.getClass();
        onSearchActiveChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1037680938);
        // Packs one three-bit slot per argument into flags. Slot i starts at bit 3i+1 and holds 4
        // when the composer reports the argument as different, or 2 when it is the same. For
        // example, if only onIntent was replaced, the result is 2 | 16 | 128 | 2048.
        int flags = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(memberList) ? 32 : 16) | (composerImpl.changedInstance(state) ? 256 : 128) | (composerImpl.changedInstance(onIntent) ? 2048 : 1024);
        // shouldExecute decides whether the body runs. The mask keeps the force bit and the low
        // bit of each slot, and 9362 is the pattern in which every masked slot reads "same" with
        // no force. flags & 1 forwards the force bit.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object marker = Composer.Companion;
            boolean isDark = DarkThemeCheck.isDarkTheme(composerImpl);
            // rememberedValue reads the next slot of the current group. The remember calls in this
            // body must therefore keep the same order on every composition; if one is moved, it
            // reads another call's stored object and the cast fails.
            Object tabValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (tabValue == empty) {
                // Seeds the tab index from the incoming tab only when the slot is empty, that is,
                // on first composition. Afterwards the stored MutableIntState is reused.
                tabValue = SnapshotIntStateKt.mutableIntStateOf(selectedTab.index);
                composerImpl.updateRememberedValue(tabValue);
            }
            MutableIntState tabState = (MutableIntState) tabValue;
            Object queryValue = composerImpl.rememberedValue();
            if (queryValue == empty) {
                // The query starts as the empty string and the search flag as false. Under
                // structural equality, writing a value equal to the current one does not
                // invalidate the readers.
                queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(queryValue);
            }
            MutableState queryState = (MutableState) queryValue;
            Object searchValue = composerImpl.rememberedValue();
            if (searchValue == empty) {
                searchValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(searchValue);
            }
            MutableState searchActive = (MutableState) searchValue;
            // The trailing 3 marks both index arguments as defaulted, so the list starts at the
            // top on first composition.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Uses | rather than || so that both changed checks always run. Each check consumes a
            // slot, and skipping one would shift every later read.
            boolean effectChanged = composerImpl.changedInstance(state) | composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect coroutine captures state, listState and tabState. It is rebuilt when
                // state is a different instance or listState changed.
                effect = new ChatMembersContentKt$ChatMembersContent$1$1(state, listState, tabState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The key is the selected tab taken from the incoming state, so a different tab gives
            // Effects.launchedEffect a different key.
            Effects.launchedEffect(composerImpl, (Function2) effect, selectedTab);
            // intentFlags isolates onIntent's slot in bits 10 to 12. It equals 2048 only when
            // onIntent was reported as different, and the callbacks below that capture onIntent
            // are rebuilt on that condition.
            int intentFlags = flags & 0x1c00;
            boolean intentChanged = intentFlags == 2048;
            Object backValue = composerImpl.rememberedValue();
            if (intentChanged || backValue == empty) {
                // Back presses go to onIntent through this remembered IntentDispatchLambda, which
                // is rebuilt only when onIntent changes.
                IntentDispatchLambda onBack = new IntentDispatchLambda(15);
                backValue = onBack;
                onBack.callback = onIntent;
                // The fence orders the writes to the new lambda's fields before the lambda is
                // stored in the slot table, so the captured fields are written before the object
                // is published.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(backValue);
            }
            // The trailing 1 marks the first argument as defaulted, so BackHandler uses its own
            // default for the enabled flag instead of the false passed here.
            BackHandlerKt.BackHandler(false, (Function0) backValue, composerImpl, 0, 1);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Modifier order matters here. The background sits outside the system-bar and IME
            // padding, so the dark or light colour fills the whole area while the children are
            // inset from the bars and the keyboard.
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundModifiers.background(modifier.then(fillMaxSize), isDark ? ColorTokens2.darkBackground : ColorTokens2.lightBackground, RectangleShapeKt.getRectangleShape())));
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Lays out a Column by hand: children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion startReusableNode is followed by createNode; on later passes
            // useNode runs instead. This lets recomposition keep the existing layout node rather
            // than build a new one.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are each passed along
            // with the matching ComposeUiNode setter. The endNode call further down closes this
            // node, so every child emitted in between belongs to the column.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean searchShown = (Boolean) searchActive.getValue();
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // This overlay is shown while search is active. The tab content below uses the negated
            // flag, so the two visibility flags are always complements of each other.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, searchShown, null, null, null, null, (Function3) ChatMembersSingletons.searchOverlay, composerImpl, 1572870, 30);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier searchModifier = PaddingModifiers.padding(modifierCompanion, 16.0F, 0.0F, 2);
            Object queryChangeValue = composerImpl.rememberedValue();
            // Both query callbacks capture the same queryState, tabState and onIntent. They are
            // rebuilt only when onIntent changes, because the two state holders are remembered
            // once and are never replaced in this group.
            if (intentChanged || queryChangeValue == empty) {
                QueryChangeLambda onQueryChange = new QueryChangeLambda(14);
                queryChangeValue = onQueryChange;
                onQueryChange.query = queryState;
                onQueryChange.tab = tabState;
                onQueryChange.callback = onIntent;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(queryChangeValue);
            }
            Function1 queryChange = (Function1) queryChangeValue;
            Object queryClearValue = composerImpl.rememberedValue();
            if (intentChanged || queryClearValue == empty) {
                QueryClearLambda onQueryClear = new QueryClearLambda(6);
                queryClearValue = onQueryClear;
                onQueryClear.query = queryState;
                onQueryClear.tab = tabState;
                onQueryClear.callback = onIntent;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(queryClearValue);
            }
            Function0 queryClear = (Function0) queryClearValue;
            Object toggleValue = composerImpl.rememberedValue();
            // The search toggle is remembered only on first composition. It keeps the
            // onSearchActiveChange and searchActive it was built with for the life of this group.
            if (toggleValue == empty) {
                SearchToggleLambda onToggle = new SearchToggleLambda(1);
                toggleValue = onToggle;
                onToggle.callback = onSearchActiveChange;
                onToggle.state = searchActive;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(toggleValue);
            }
            MemberSearch.SearchBar(searchModifier, queryChange, queryClear, (Function1) toggleValue, composerImpl, 6, 0);
            boolean listShown = !(Boolean) searchActive.getValue();
            // A new TabsContentLambda is built on every run of the body, carrying the current
            // state, onIntent and tab holder. It is handed to ComposableLambdas.rememberLambda
            // under a fixed key.
            TabsContentLambda tabsContent = new TabsContentLambda(8);
            tabsContent.content = state;
            tabsContent.callback = onIntent;
            tabsContent.tab = tabState;
            VarHandle.storeStoreFence();
            ComposableLambda tabsLambda = ComposableLambdas.rememberLambda(393546075, tabsContent, composerImpl);
            MutableState searchState = searchActive;
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, listShown, null, null, null, null, (Function3) tabsLambda, composerImpl, 1572870, 30);
            // An empty member list shows the empty state for the tab currently held in tabState,
            // plus the current query, in place of the header and list. The two branches use
            // replace groups with different keys, so switching between them drops the other
            // branch's remembered slots.
            if (state.getMembers().isEmpty()) {
                composerImpl.startReplaceGroup(968793099);
                Tabs.Companion tabsCompanion = Tabs.Companion;
                int tabIndex = tabState.getIntValue();
                tabsCompanion.getClass();
                EmptyMembers.EmptyState(Tabs.fromIndex(tabIndex), (String) queryState.getValue(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(969068007);
                // The header is visible only while search is inactive, and the search list overlay
                // only while search is active.
                boolean headerShown = !(Boolean) searchState.getValue();
                HeaderContentLambda header = new HeaderContentLambda(0);
                header.content = state;
                VarHandle.storeStoreFence();
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, headerShown, null, null, null, null, (Function3) ComposableLambdas.rememberLambda(252557256, header, composerImpl), composerImpl, 1572870, 30);
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) searchState.getValue(), null, null, null, null, (Function3) ChatMembersSingletons.searchListOverlay, composerImpl, 1572870, 30);
                modifierCompanion.then(fillMaxSize);
                // Leaves 88 units of space below the last row of the list.
                PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 88.0F);
                // The item builder is rebuilt when state or memberList is a different instance or
                // when onIntent changed. It also captures queryState, which stays the same object.
                boolean itemsChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(memberList) | intentFlags == 2048;
                Object itemsValue = composerImpl.rememberedValue();
                if (itemsChanged || itemsValue == empty) {
                    BuilderLambda items = new BuilderLambda(1);
                    itemsValue = items;
                    items.data = state;
                    items.memberList = memberList;
                    items.handler = onIntent;
                    items.extra = queryState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(itemsValue);
                }
                // The list uses the remembered listState, so the launched effect above and this
                // LazyColumn work on one scroll position.
                Surface2.LazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null, (Function1) itemsValue, composerImpl, 390, 504);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When nothing changed, skipToGroupEnd leaves the previously emitted nodes and
            // remembered values as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the lambda given to updateScope is what Compose calls to rerun only this
        // function, and it carries the current arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            RecomposeLambda recompose = new RecomposeLambda(6);
            recompose.modifier = modifier;
            recompose.memberList = memberList;
            recompose.data = state;
            recompose.handler = onIntent;
            recompose.extra = onSearchActiveChange;
            VarHandle.storeStoreFence();
            restartScope.updateScope(recompose);
        }
    }

    /**
     * Hosts navigation for the members feature. It obtains the members and group-members view
     * models, connects each router to the shared NavHostController in a launched effect, and
     * starts a NavHost at the members screen. memberList, router and groupRouter are null-checked;
     * chatId is not.
     */
    public static final void ChatMembersControllerScreen(Modifier modifier, AvatarUtils memberList, ChatMembersRouter router, ChatGroupMembersRouter groupRouter, String chatId, Composer composer, int changed) {
        memberList.getClass();
        router.getClass();
        groupRouter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2141160247);
        // Tracks five arguments. chatId's slot lives in bits 13 to 15, so 16384 means it changed
        // and 8192 means it did not.
        int flags = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(memberList) ? 32 : 16) | (composerImpl.changedInstance(router) ? 256 : 128) | (composerImpl.changedInstance(groupRouter) ? 2048 : 1024) | (composerImpl.changed(chatId) ? 16384 : 8192);
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object marker = Composer.Companion;
            // Both view models are resolved from the current ViewModelStoreOwner. When none is
            // provided, illegalState is called with the message below.
            ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
            if (owner == null) {
                IllegalStateHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory, and are CreationExtras.Empty otherwise. An owner
            // without defaults still gets an extras object.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ReflectionFactory classFactory = ImplLoader.factory;
            // ViewModelHelper.viewModel receives the Kotlin class obtained through the shared
            // ReflectionFactory, together with the owner, the default factory and the extras.
            ChatMembersViewModel viewModel = (ChatMembersViewModel) ViewModelHelper.viewModel(classFactory.getOrCreateKotlinClass(ChatMembersViewModel.class), owner, factory, extras, composerImpl);
            ViewModelStoreOwner groupOwner = ViewModelOwners.current(composerImpl);
            if (groupOwner == null) {
                IllegalStateHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory groupFactory = ViewModelFactories.defaultFactory(groupOwner, composerImpl);
            CreationExtras groupExtras = groupOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) groupOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ChatGroupMembersViewModel groupViewModel = (ChatGroupMembersViewModel) ViewModelHelper.viewModel(classFactory.getOrCreateKotlinClass(ChatGroupMembersViewModel.class), groupOwner, groupFactory, groupExtras, composerImpl);
            Object scopeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // The coroutine scope is remembered once and created for this composition, in the
                // same way rememberCoroutineScope creates one, so it is cancelled when this group
                // leaves composition. Both router effects receive it.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            // The router effect lambda is rebuilt when router, scope, navController or viewModel
            // is a different instance. The key handed to Effects.launchedEffect is the constant
            // Unit.
            boolean routerChanged = composerImpl.changedInstance(router) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(navController) | composerImpl.changedInstance(viewModel);
            Object routerValue = composerImpl.rememberedValue();
            if (routerChanged || routerValue == empty) {
                routerValue = new ChatMembersControllerScreenKt$ChatMembersControllerScreen$1$1(router, scope, navController, viewModel, null);
                composerImpl.updateRememberedValue(routerValue);
            }
            Function2 routerEffect = (Function2) routerValue;
            Unit unit = Unit.INSTANCE;
            Effects.launchedEffect(composerImpl, routerEffect, unit);
            // The group router gets the same scope and nav controller, so both routers drive one
            // navigation back stack.
            boolean groupRouterChanged = composerImpl.changedInstance(groupRouter) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(navController) | composerImpl.changedInstance(groupViewModel);
            Object groupRouterValue = composerImpl.rememberedValue();
            if (groupRouterChanged || groupRouterValue == empty) {
                groupRouterValue = new ChatMembersControllerScreenKt$ChatMembersControllerScreen$2$1(groupRouter, scope, navController, groupViewModel, null);
                composerImpl.updateRememberedValue(groupRouterValue);
            }
            Effects.launchedEffect(composerImpl, (Function2) groupRouterValue, unit);
            // The members screen object is the NavHost's start destination.
            Screens.ChatMembersScreen screen = Screens.ChatMembersScreen.INSTANCE;
            Object enterValue = composerImpl.rememberedValue();
            // The enter and exit transitions capture nothing, so they are remembered once and
            // never rebuilt.
            if (enterValue == empty) {
                enterValue = new NavTransitionLambda(21);
                composerImpl.updateRememberedValue(enterValue);
            }
            Function1 enterTransition = (Function1) enterValue;
            Object exitValue = composerImpl.rememberedValue();
            if (exitValue == empty) {
                exitValue = new NavTransitionLambda(22);
                composerImpl.updateRememberedValue(exitValue);
            }
            Function1 exitTransition = (Function1) exitValue;
            // The builder is rebuilt when memberList, viewModel or groupViewModel is a different
            // instance, or when chatId's slot reads 16384. It captures all four values.
            boolean builderChanged = composerImpl.changedInstance(memberList) | (0xe000 & flags) == 16384 | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(groupViewModel);
            Object builderValue = composerImpl.rememberedValue();
            if (builderChanged || builderValue == empty) {
                BuilderLambda builder = new BuilderLambda(2);
                builderValue = builder;
                builder.memberList = memberList;
                builder.data = chatId;
                builder.extra = viewModel;
                builder.handler = groupViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(builderValue);
            }
            // flags << 6 & 0x380 moves modifier's slot from bits 1 to 3 into NavHost's third slot
            // at bits 7 to 9. For example, a changed modifier gives 4, and 4 << 6 is 256, which
            // marks NavHost's modifier as different.
            androidx.navigation.compose.NavHostKt.NavHost(navController, screen, modifier, null, null, null, enterTransition, exitTransition, null, null, null, (Function1) builderValue, composerImpl, flags << 6 & 0x380 | 0xd80030, 0, 1848);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            RecomposeLambda recompose = new RecomposeLambda(7);
            recompose.modifier = modifier;
            recompose.memberList = memberList;
            recompose.data = router;
            recompose.handler = groupRouter;
            recompose.extra = chatId;
            VarHandle.storeStoreFence();
            restartScope.updateScope(recompose);
        }
    }

    /**
     * Shows the members screen for one chat. It launches an effect that captures the view model
     * and chatId, and collects uiState and modalState with lifecycle awareness. It then renders
     * the scaffold followed by the current modal, both talking to the view model through
     * references to its two onIntent overloads.
     */
    public static final void ChatMembersScreen(Modifier modifier, AvatarUtils memberList, String chatId, ChatMembersViewModel viewModel, Composer composer, int changed) {
        memberList.getClass();
        viewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-156706933);
        // The modifier slot is forced to 6, the static pattern, so only memberList, chatId and
        // viewModel are compared. The mask 0x493 and its target 1170 cover those slots, the
        // modifier slot and the force bit.
        int flags = changed | 6 | (composerImpl.changedInstance(memberList) ? 32 : 16) | (composerImpl.changed(chatId) ? 256 : 128) | (composerImpl.changedInstance(viewModel) ? 2048 : 1024);
        Modifier screenModifier;
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            screenModifier = Modifier.Companion;
            Object marker = Composer.Companion;
            Object snackbarValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The snackbar host state is taken from the remembered slot when one is present. When
            // the slot is empty, SnackbarStates.create supplies one.
            SnackbarHostState snackbarState = (SnackbarHostState) (snackbarValue == empty ? SnackbarStates.create(composerImpl) : snackbarValue);
            // (flags & 0x380) == 256 is chatId's slot reading "different". That, or a new view
            // model instance, rebuilds the effect that captures both.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | (flags & 0x380) == 256;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ChatMembersScreenKt$ChatMembersScreen$1$1(viewModel, chatId, null);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
            composerImpl.startReplaceGroup(-271493247);
            // Until the flow emits, uiState is ChatMembersLoading, so the scaffold receives a
            // non-null state on first composition.
            ChatMembersUiState uiState = (ChatMembersUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), ChatMembersLoading.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object intentValue = composerImpl.rememberedValue();
            if (viewModelChanged || intentValue == empty) {
                // A reference to viewModel.onIntent for ChatMembersIntent. It is replaced only
                // when the view model instance changes, so the scaffold receives the same object
                // across recompositions.
                ChatMembersScreenKt$ChatMembersScreen$2$1$1 reference = new ChatMembersScreenKt$ChatMembersScreen$2$1$1(1, viewModel,
                        ChatMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/chat/presentation/chatmembers/model/ChatMembersIntent;)V", 0);
                composerImpl.updateRememberedValue(reference);
                intentValue = reference;
            }
            Function1 onIntent = (Function1) (FunctionReference) intentValue;
            // shifted moves memberList's slot (bits 4 to 6) into the scaffold's third slot (0x380)
            // and chatId's slot (bits 7 to 9) into its fourth (0x1c00). 0x36 marks modifier and
            // snackbarState as static. For example, a changed chatId, 256, becomes 2048, the
            // scaffold's "different" value for chatId.
            int shifted = flags << 3;
            ChatMembersScaffold(screenModifier, snackbarState, memberList, chatId, uiState, onIntent, composerImpl, shifted & 0x380 | 0x36 | shifted & 0x1c00);
            composerImpl.endReplaceGroup();
            // The modal state starts as NoContactDetails, which ModalState renders as nothing.
            ActionPayload modal = FlowExtKt.collectAsStateWithLifecycle(viewModel.modalState, NoContactDetails.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean dismissChanged = composerImpl.changedInstance(viewModel);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // The dismiss callback captures the view model and is rebuilt only when the view
                // model instance changes.
                DismissLambda onDismiss = new DismissLambda(24);
                dismissValue = onDismiss;
                onDismiss.target = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            boolean modalIntentChanged = composerImpl.changedInstance(viewModel);
            Object modalIntentValue = composerImpl.rememberedValue();
            if (modalIntentChanged || modalIntentValue == empty) {
                // A second reference, this time to the onIntent overload that takes a ModalIntent.
                // It is replaced under the same rule as the first.
                ChatMembersScreenKt$ChatMembersScreen$3$2$1 reference = new ChatMembersScreenKt$ChatMembersScreen$3$2$1(1, viewModel,
                        ChatMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/chat/presentation/chatmembers/model/ModalIntent;)V", 0);
                composerImpl.updateRememberedValue(reference);
                modalIntentValue = reference;
            }
            // flags & 0x70 passes memberList's slot through unchanged, since memberList is the
            // second argument in both functions. 6 marks snackbarState as static.
            ModalState(snackbarState, memberList, modal, onDismiss, (Function1) (FunctionReference) modalIntentValue, composerImpl, flags & 0x70 | 6);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the incoming modifier is kept, so the restart lambda
            // reruns with what the caller passed.
            screenModifier = modifier;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ScreenLambda recompose = new ScreenLambda(3);
            recompose.subject = screenModifier;
            recompose.owner = memberList;
            recompose.text = chatId;
            recompose.target = viewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(recompose);
        }
    }

    /**
     * Shows one modal chosen by the payload's type: a list sheet, a confirmation dialog, a member
     * actions sheet, an add-members modal with an optional snackbar message, or a centred progress
     * indicator. NoContactDetails shows nothing, and any other type throws the error from
     * ComposeErrors.unexpectedBranch.
     */
    public static final void ModalState(SnackbarHostState snackbarState, AvatarUtils memberList, ActionPayload modal, Function0 onDismiss, Function1 onIntent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1660656966);
        int flags;
        // A slot is computed here only when the caller left it at zero, meaning uncertain. A
        // caller that already knows an argument's status passes it in changed, and the comparison
        // is skipped.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(snackbarState) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(memberList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For modal, the 0x200 bit chooses the comparison: when it is clear, changed compares
            // by equality; when it is set, changedInstance compares by instance.
            flags |= ((changed & 0x200) == 0 ? composerImpl.changed(modal) : composerImpl.changedInstance(modal)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onIntent) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object marker = Composer.Companion;
            // Each branch sits in its own replace group with a distinct key. When the payload type
            // changes, the slots remembered by the previous branch are dropped rather than read by
            // the new one.
            if (modal instanceof MemberStillInGroupsState) {
                composerImpl.startReplaceGroup(1836499120);
                MemberStillInGroupsState listModal = (MemberStillInGroupsState) modal;
                // flags << 3 & 0xe000 moves onDismiss's slot from bits 10 to 12 into
                // ListModalSheet's fifth slot at bits 13 to 15. The other slots are passed as
                // zero.
                ListModals.ListModalSheet(null, listModal.getUserName(), listModal.getListNames(), listModal.getRoleNames(), onDismiss, composerImpl, flags << 3 & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                Object empty = Composer.Companion.getEmpty();
                if (modal instanceof ConfirmationPayload) {
                    composerImpl.startReplaceGroup(1836507788);
                    ConfirmationPayload confirmation = (ConfirmationPayload) modal;
                    ConfirmationDialogType dialogType = confirmation.dialogType;
                    // The title and description are resolved from the dialog type; the description
                    // also uses the member name and chat name.
                    String title = ChatActionHelpers.getConfirmationTitle(dialogType, composerImpl);
                    String message = ChatActionHelpers.getConfirmationDescription(dialogType, confirmation.memberName, confirmation.chatName, composerImpl);
                    int modalFlags = flags & 0x380;
                    int intentFlags = flags & 0xe000;
                    // Each action is rebuilt when the modal slot reads "different", when the
                    // instance bit is set and changedInstance reports a new payload, or when
                    // onIntent's slot reads 16384.
                    boolean firstChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                    Object firstValue = composerImpl.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        // Five ChatActionTask objects are remembered in a fixed order. Each has
                        // its own constructor argument, and all capture the payload and onIntent.
                        // buildConfirmationActions receives them with the dialog type and
                        // onDismiss, and returns the action list the dialog shows.
                        ChatActionTask action = new ChatActionTask(9);
                        firstValue = action;
                        action.payload = modal;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function0 primaryAction = (Function0) firstValue;
                    boolean secondChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        ChatActionTask action = new ChatActionTask(0);
                        secondValue = action;
                        action.payload = modal;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    Function0 secondaryAction = (Function0) secondValue;
                    boolean thirdChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                    Object thirdValue = composerImpl.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        ChatActionTask action = new ChatActionTask(1);
                        thirdValue = action;
                        action.payload = modal;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    boolean fourthChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                    Object fourthValue = composerImpl.rememberedValue();
                    if (fourthChanged || fourthValue == empty) {
                        ChatActionTask action = new ChatActionTask(2);
                        fourthValue = action;
                        action.payload = modal;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(fourthValue);
                    }
                    Function0 fourthAction = (Function0) fourthValue;
                    boolean fifthChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                    Object fifthValue = composerImpl.rememberedValue();
                    if (fifthChanged || fifthValue == empty) {
                        ChatActionTask action = new ChatActionTask(3);
                        fifthValue = action;
                        action.payload = modal;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(fifthValue);
                    }
                    // The dialog gets onDismiss both inside the action list and as its own dismiss
                    // callback. flags << 3 & 0xe000 carries onDismiss's slot into the dialog's
                    // fifth slot.
                    ConfirmationDialog.Dialog(null, title, message, ChatActionHelpers.buildConfirmationActions(dialogType, onDismiss, primaryAction, secondaryAction, thirdAction, fourthAction, (Function0) fifthValue), onDismiss, composerImpl, flags << 3 & 0xe000, 1);
                    composerImpl.endReplaceGroup();
                } else if (modal instanceof ContactDetails) {
                    composerImpl.startReplaceGroup(1836567112);
                    ContactDetails member = (ContactDetails) modal;
                    MemberType memberType = member.type;
                    String userId = member.id;
                    MemberUiModel session = member.thisMember;
                    String displayName = member.name;
                    String description = member.subtitle;
                    ArrayList actions;
                    // Admin actions are built only when thisMemberAdmin is set and the member's id
                    // differs from session.getId(). If the ids are equal, the basic branch runs
                    // even for an admin.
                    if (member.thisMemberAdmin && !Intrinsics.areEqual(session.getId(), userId)) {
                        composerImpl.startReplaceGroup(1099215992);
                        boolean isAdmin = member.isAdmin;
                        boolean isModerator = member.canEditMembers;
                        int modalFlags = flags & 0x380;
                        int intentFlags = flags & 0xe000;
                        // This branch remembers five tasks and the basic branch remembers three.
                        // Both sit in separate replace groups, so switching between the two does
                        // not misalign their remembered slots.
                        boolean firstChanged = intentFlags == 16384 | (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal));
                        Object firstValue = composerImpl.rememberedValue();
                        if (firstChanged || firstValue == empty) {
                            ChatActionTask action = new ChatActionTask(4);
                            firstValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(firstValue);
                        }
                        Function0 primaryAction = (Function0) firstValue;
                        boolean secondChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                        Object secondValue = composerImpl.rememberedValue();
                        if (secondChanged || secondValue == empty) {
                            ChatActionTask action = new ChatActionTask(5);
                            secondValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(secondValue);
                        }
                        Function0 secondaryAction = (Function0) secondValue;
                        boolean thirdChanged = intentFlags == 16384 | (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal));
                        Object thirdValue = composerImpl.rememberedValue();
                        if (thirdChanged || thirdValue == empty) {
                            ChatActionTask action = new ChatActionTask(6);
                            thirdValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(thirdValue);
                        }
                        Function0 thirdAction = (Function0) thirdValue;
                        boolean fourthChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                        Object fourthValue = composerImpl.rememberedValue();
                        if (fourthChanged || fourthValue == empty) {
                            ChatActionTask action = new ChatActionTask(7);
                            fourthValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(fourthValue);
                        }
                        Function0 fourthAction = (Function0) fourthValue;
                        boolean fifthChanged = intentFlags == 16384 | (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal));
                        Object fifthValue = composerImpl.rememberedValue();
                        if (fifthChanged || fifthValue == empty) {
                            ChatActionTask action = new ChatActionTask(8);
                            fifthValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(fifthValue);
                        }
                        // buildMemberActions chooses among the five tasks using the member type,
                        // isAdmin and canEditMembers, with onDismiss passed alongside.
                        actions = ChatActionHelpers.buildMemberActions(memberType, isAdmin, isModerator, onDismiss, primaryAction, secondaryAction, thirdAction, fourthAction, (Function0) fifthValue);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1101638332);
                        // The basic branch passes both the member's id and the viewer's id to
                        // buildBasicMemberActions, along with the member type, canLeaveChat and
                        // its three tasks.
                        String currentUserId = session.getId();
                        boolean canMessage = member.canLeaveChat;
                        int modalFlags = flags & 0x380;
                        int intentFlags = flags & 0xe000;
                        boolean firstChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                        Object firstValue = composerImpl.rememberedValue();
                        if (firstChanged || firstValue == empty) {
                            ChatActionTask action = new ChatActionTask(10);
                            firstValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(firstValue);
                        }
                        Function0 primaryAction = (Function0) firstValue;
                        boolean secondChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                        Object secondValue = composerImpl.rememberedValue();
                        if (secondChanged || secondValue == empty) {
                            ChatActionTask action = new ChatActionTask(11);
                            secondValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(secondValue);
                        }
                        Function0 secondaryAction = (Function0) secondValue;
                        boolean thirdChanged = (modalFlags == 256 || (flags & 0x200) != 0 && composerImpl.changedInstance(modal)) | intentFlags == 16384;
                        Object thirdValue = composerImpl.rememberedValue();
                        if (thirdChanged || thirdValue == empty) {
                            ChatActionTask action = new ChatActionTask(12);
                            thirdValue = action;
                            action.payload = modal;
                            action.callback = onIntent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateRememberedValue(thirdValue);
                        }
                        actions = ChatActionHelpers.buildBasicMemberActions(userId, memberType, currentUserId, canMessage, onDismiss, primaryAction, secondaryAction, (Function0) thirdValue);
                        composerImpl.endReplaceGroup();
                    }
                    // flags << 12 & 0x1c00000 moves onDismiss's slot from bits 10 to 12 into bits
                    // 22 to 24, the eighth argument's slot. memberList keeps its slot through
                    // flags & 0x70. The trailing 5 marks the first and third arguments as
                    // defaulted.
                    MemberActionsSheetKt.MemberActionsSheet(null, memberList, false, userId, displayName, description, actions, onDismiss, composerImpl, flags & 0x70 | flags << 12 & 0x1c00000, 5);
                    composerImpl.endReplaceGroup();
                } else if (modal instanceof AddMembersModal) {
                    composerImpl.startReplaceGroup(1102817572);
                    AddMembersModal addMembers = (AddMembersModal) modal;
                    SnackbarInfo message = addMembers.message;
                    MemberUiModel query = addMembers.query;
                    List contacts = addMembers.contacts;
                    Set selectedIds = addMembers.selectedIds;
                    List suggestions = addMembers.suggestions;
                    List groups = addMembers.groups;
                    Set existingIds = addMembers.existingIds;
                    boolean isLoading = addMembers.isLoading;
                    boolean isSaving = addMembers.isSaving;
                    // All five add-members callbacks capture only onIntent, so they are rebuilt
                    // only when onIntent's slot reads 16384.
                    int intentFlags = flags & 0xe000;
                    boolean intentChanged = intentFlags == 16384;
                    Object selectValue = composerImpl.rememberedValue();
                    if (intentChanged || selectValue == empty) {
                        AddMembersActionLambda action = new AddMembersActionLambda(7);
                        selectValue = action;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(selectValue);
                    }
                    Function1 onSelect = (Function1) selectValue;
                    Object toggleValue = composerImpl.rememberedValue();
                    if (intentChanged || toggleValue == empty) {
                        AddMembersPairLambda action = new AddMembersPairLambda(2);
                        toggleValue = action;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(toggleValue);
                    }
                    Function2 onToggle = (Function2) toggleValue;
                    Object selectGroupValue = composerImpl.rememberedValue();
                    if (intentChanged || selectGroupValue == empty) {
                        AddMembersActionLambda action = new AddMembersActionLambda(8);
                        selectGroupValue = action;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(selectGroupValue);
                    }
                    Function1 onSelectGroup = (Function1) selectGroupValue;
                    Object toggleGroupValue = composerImpl.rememberedValue();
                    if (intentChanged || toggleGroupValue == empty) {
                        AddMembersPairLambda action = new AddMembersPairLambda(3);
                        toggleGroupValue = action;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(toggleGroupValue);
                    }
                    Function2 onToggleGroup = (Function2) toggleGroupValue;
                    Object submitValue = composerImpl.rememberedValue();
                    if (intentChanged || submitValue == empty) {
                        IntentDispatchLambda action = new IntentDispatchLambda(16);
                        submitValue = action;
                        action.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(submitValue);
                    }
                    // The first flags int moves snackbarState's slot into bits 4 to 6, sets 0x200
                    // on the message slot, and moves memberList's slot into bits 10 to 12. The
                    // second int covers arguments from the eleventh on, so onDismiss, the
                    // eighteenth, lands at bits 22 to 24 through flags << 12 & 0x1c00000.
                    AddMembersModalKt.AddMembersModal(null, snackbarState, message, memberList, query, contacts, selectedIds, suggestions, groups, existingIds, isLoading,
                            isSaving, onSelect, onToggle, onSelectGroup, onToggleGroup, (Function0) submitValue, onDismiss, composerImpl, flags << 3 & 0x70 | 0x200 | flags << 6 & 0x1c00,
                            flags << 12 & 0x1c00000, 1);
                    // A pending message is formatted from its resource id and arguments, then
                    // shown by an effect keyed on snackbarState. The effect lambda is rebuilt when
                    // the text changes, when snackbarState's slot reads 4, or when onIntent's slot
                    // reads 16384.
                    if (message != null) {
                        composerImpl.startReplaceGroup(1104281826);
                        int resId = message.messageResId;
                        // The argument collection is copied into an array so it can be passed as
                        // the varargs of StringResources.format.
                        Object[] args = ((Collection) message.messageArgs).toArray(new Object[0]);
                        String text = StringResources.format(resId, Arrays.copyOf(args, args.length), composerImpl);
                        boolean snackbarChanged = (flags & 0xe) == 4;
                        boolean showChanged = composerImpl.changed(text) | snackbarChanged | intentFlags == 16384;
                        Object showValue = composerImpl.rememberedValue();
                        if (showChanged || showValue == empty) {
                            showValue = new ChatMembersScreenKt$ModalState$19$1(snackbarState, text, onIntent, null);
                            composerImpl.updateRememberedValue(showValue);
                        }
                        Effects.launchedEffect(composerImpl, (Function2) showValue, snackbarState);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty replace group keeps the no-message case as its own group, so a
                        // message that appears later starts with fresh remembered slots.
                        composerImpl.startReplaceGroup(1104994888);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else if (modal instanceof LoadingModal) {
                    // The loading modal emits a Box that fills the screen and centres a single
                    // progress indicator. Its node is set up the same way as the column in
                    // ChatMembersContent.
                    composerImpl.startReplaceGroup(1105045697);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    modifierCompanion.then(fillMaxSize);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
                    Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProgressIndicators.show(0, 7, composerImpl, null);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // NoContactDetails is the empty case and emits an empty replace group. Any
                    // other type not matched above throws the error built by
                    // ComposeErrors.unexpectedBranch.
                    if (!Intrinsics.areEqual(modal, NoContactDetails.INSTANCE)) {
                        throw ComposeErrors.unexpectedBranch(composerImpl, 1836505452, false);
                    }
                    composerImpl.startReplaceGroup(1105266324);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // This restart lambda also keeps changed, so a rerun passes the caller's original
            // change bits back in.
            ModalRecomposeLambda recompose = new ModalRecomposeLambda(3);
            recompose.snackbar = snackbarState;
            recompose.memberList = memberList;
            recompose.modal = modal;
            recompose.onDismiss = onDismiss;
            recompose.callback = onIntent;
            recompose.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(recompose);
        }
    }

    /**
     * Lays out the members screen in a Scaffold with a top bar, snackbar host, floating content
     * and body, each built from a composable lambda. One remembered search flag, initially false,
     * is handed to the top bar, the floating content and the body, so all three hold the same
     * MutableState.
     */
    public static final void ChatMembersScaffold(Modifier modifier, SnackbarHostState snackbarState, AvatarUtils memberList, String chatId, ChatMembersUiState uiState, Function1 onIntent, Composer composer, int changed) {
        // A null modifier, snackbarState, uiState or onIntent fails here before any group is
        // opened. memberList and chatId are not checked.
        modifier.getClass();
        snackbarState.getClass();
        uiState.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(361634833);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(snackbarState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(memberList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changed(chatId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // uiState uses the 0x8000 bit of its slot to choose between equality and instance
            // comparison, the same rule ModalState applies to modal.
            flags |= ((0x8000 & changed) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 16384 : 8192;
        }
        // onIntent is the sixth argument, with its slot at bits 16 to 18, so 131072 means
        // different and 65536 means same. The mask 0x12493 and target 74898 extend the usual
        // pattern to cover this slot.
        if ((0x30000 & changed) == 0) {
            flags |= composerImpl.changedInstance(onIntent) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Object marker = Composer.Companion;
            Object searchValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (searchValue == Composer.Companion.getEmpty()) {
                searchValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(searchValue);
            }
            MutableState searchActive = (MutableState) searchValue;
            // The scaffold fills the available size and paints the dark or light background chosen
            // from the current theme.
            Modifier scaffoldModifier = modifier.then(SizeModifiers.fillMaxSize);
            long background = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground;
            // Each content lambda is built anew on every run of the body and handed to
            // ComposableLambdas.rememberLambda under its own fixed key. The top bar captures the
            // search flag and onIntent; the snackbar host captures the UI state and snackbarState.
            TopBarLambda topBar = new TopBarLambda(0);
            topBar.state = searchActive;
            topBar.callback = onIntent;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = ComposableLambdas.rememberLambda(614095061, topBar, composerImpl);
            SnackbarLambda snackbarHost = new SnackbarLambda(10);
            snackbarHost.uiState = uiState;
            snackbarHost.snackbar = snackbarState;
            VarHandle.storeStoreFence();
            ComposableLambda snackbarLambda = ComposableLambdas.rememberLambda(-1466488617, snackbarHost, composerImpl);
            // The floating content captures the UI state, the search flag, chatId and onIntent.
            ScreenLambda floatingContent = new ScreenLambda(4);
            floatingContent.subject = uiState;
            floatingContent.owner = searchActive;
            floatingContent.text = chatId;
            floatingContent.target = onIntent;
            VarHandle.storeStoreFence();
            ComposableLambda floatingLambda = ComposableLambdas.rememberLambda(1788186840, floatingContent, composerImpl);
            // The body receives the UI state, memberList, onIntent, snackbarState and the search
            // flag, which is stored in its messageState field.
            ChatMembersScreenContent body = new ChatMembersScreenContent();
            body.state = uiState;
            body.sheetScope = memberList;
            body.onAction = onIntent;
            body.snackbarHostState = snackbarState;
            body.messageState = searchActive;
            VarHandle.storeStoreFence();
            Scaffolds.Scaffold(scaffoldModifier, (Function2) topBarLambda, null, (Function2) snackbarLambda, (Function2) floatingLambda, 0, background, 0L, null, (Function3) ComposableLambdas.rememberLambda(583947680, body, composerImpl), composerImpl, 805334064, 420);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps all six arguments plus changed, so a rerun reproduces this
            // call exactly.
            ScaffoldRecomposeLambda recompose = new ScaffoldRecomposeLambda(0);
            recompose.modifier = modifier;
            recompose.snackbar = snackbarState;
            recompose.memberList = memberList;
            recompose.chatId = chatId;
            recompose.uiState = uiState;
            recompose.callback = onIntent;
            recompose.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateScope(recompose);
        }
    }
}
