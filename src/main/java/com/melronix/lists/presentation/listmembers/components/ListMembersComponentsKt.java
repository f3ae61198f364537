/*
 * Renders the list-members feature with Jetpack Compose. A controller resolves three view models,
 * starts one coroutine per router on a shared NavHostController, and hosts a navigation graph
 * whose start destination is Screens.ListMembersScreen. ListMembersScreen collects two flows from
 * ListMembersViewModel, one for the screen state and one for the modal state, and hands each to
 * its own composable along with one shared SnackbarHostState and bound references to the view
 * model's two onIntent overloads. ModalState picks an action sheet or an editor from the runtime
 * type of its state, and ScreenState draws either a loading indicator or the member list.
 * Remembered values are read and written by position, so each conditional branch is wrapped in its
 * own keyed replace group.
 */
package com.melronix.lists.presentation.listmembers.components;


import unnamed.FloatingActionButtons;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.lists.presentation.editlistmembers.components.EditListMembersModalKt;
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import com.melronix.lists.presentation.listmembers.model.Screens;
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.layout.ColumnScope;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackgroundModifiers;
import unnamed.Base32Utils;
import unnamed.CollectionUtilsKt;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableSlot;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.CompositionContext;
import unnamed.ConfirmLambda;
import unnamed.ListMembersSlot;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DarkThemeCheck;
import unnamed.DeferredInvoker;
import unnamed.DialogButton;
import unnamed.Dispatcher2;
import unnamed.EditMembersState;
import unnamed.EditTitleModalKt;
import unnamed.EditTitleState;
import unnamed.ExceptionMessages;
import unnamed.FabClickLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.GroupOptions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.IntentLambda;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.LambdaDispatcher;
import unnamed.LayoutAndFileUtils;
import unnamed.LayoutNodeConstants;
import unnamed.ListMembersSingletons;
import unnamed.LoadingIndicator;
import unnamed.LoadingState;
import unnamed.Member2;
import unnamed.MemberActionsSheetKt;
import unnamed.MemberListKt;
import unnamed.MemberOptions;
import unnamed.ModalHidden;
import unnamed.ModalLoading;
import unnamed.ModalRestartLambda;
import unnamed.MutableStateHolder;
import androidx.navigation.compose.NavHostControllerKt;
import unnamed.NavGraphLambda;
import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;
import unnamed.OptionClickLambda;
import unnamed.UiHelpersKt;
import kotlin.jvm.internal.ReflectionFactory;
import unnamed.RestartLambda;
import unnamed.Role2;
import unnamed.SelectionLambda;
import unnamed.SnackbarInfo;
import unnamed.SnackbarInfoHolder;
import unnamed.SnackbarStates;
import unnamed.StringFormatter;
import unnamed.StringResources;
import unnamed.SuccessState4;
import unnamed.TransformLambda;
import unnamed.UiState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ViewModelAction;
import unnamed.ViewModelComposables;
import unnamed.ViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwners;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Holds only static composable functions. Each takes a Composer and a changed bit-field last, and
 * registers a restart lambda holding its arguments.
 */
public abstract class ListMembersComponentsKt {
    /**
     * Entry point of the feature's navigation. Null checks run first, then the view models are
     * resolved. Three LaunchedEffects connect each router to one NavHostController, and NavHost
     * receives remembered enter and exit transitions plus a graph builder that captures the avatar
     * loader, the three view models and listId. The view-model arguments are kept only on a forced
     * recomposition whose defaults are still valid. Any pass through the default branch replaces
     * them with instances obtained from the current ViewModelStoreOwner.
     */
    public static final void ListMembersControllerScreen(Modifier modifier, ListMembersViewModel listMembersViewModel,
            ListCircleMembersViewModel listCircleMembersViewModel, ListRoleMembersViewModel listRoleMembersViewModel,
            AvatarUtils avatarLoader, ListMembersRouter listMembersRouter, ListCircleMembersRouter listCircleMembersRouter,
            ListRoleMembersRouter listRoleMembersRouter, String listId, Composer composer, int changed) {
        // Calling getClass on each required argument throws NullPointerException for a null before
        // startRestartGroup opens a group on the composer.
        avatarLoader.getClass();
        listMembersRouter.getClass();
        listCircleMembersRouter.getClass();
        listRoleMembersRouter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The integer is this function's group key. It is matched by endRestartGroup below on both
        // the execute path and the skip path.
        composerImpl.startRestartGroup(-310422084);
        // Each parameter owns three bits starting at bit 3*index+1, where 4 in that field means
        // changed and 2 means unchanged. For example, avatarLoader is index 4, so a new instance
        // adds 4<<12 = 16384 and the same instance adds 2<<12 = 8192. The constant 0x490 sets the
        // unchanged value for indices 1 to 3, so the three view models never count as changed in
        // this check.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | 0x490
                | (composerImpl.changedInstance(avatarLoader) ? 16384 : 8192)
                | (composerImpl.changedInstance(listMembersRouter) ? 131072 : 65536)
                | (composerImpl.changedInstance(listCircleMembersRouter) ? 1048576 : 524288)
                | (composerImpl.changedInstance(listRoleMembersRouter) ? 8388608 : 4194304)
                | (composerImpl.changed(listId) ? 67108864 : 33554432);
        // The mask 0x2492493 keeps bit 0 and the unchanged bit of indices 0 to 8. It equals
        // 38347922 (0x2492492) when every one of those bits is set and bit 0 is clear, so the body
        // is skipped only when all tracked arguments are unchanged and no forced pass is pending.
        // Bit 0 is also handed to shouldExecute.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // startDefaults and endDefaults bracket the work that resolves default parameter
            // values. getDefaultsInvalid tells whether the values stored there can still be
            // reused.
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            // Bit 0 of changed marks a forced recomposition. When it is set and the defaults are
            // still valid, the defaults group is skipped and the incoming view-model arguments are
            // used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears bits 4 through 12, dropping the change information passed in for the
                // view-model slots. The later graph-builder check therefore compares the view
                // models with changedInstance instead.
                dirtyWithDefaults = dirty & ~0x1ff0;
            } else {
                // Default view models are resolved from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composerImpl);
                // Each of the three lookups reads the current owner again. An absent owner is
                // reported through IllegalStateHelper with the same message, followed by a return.
                if (owner == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory is built from the owner. Creation extras come from the owner only
                // when it implements HasDefaultViewModelProviderFactory, and a plain owner gets
                // CreationExtras.Empty.
                ViewModelProvider.Factory factory = ViewModelFactories.createDefaultFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ReflectionFactory loader = ImplLoader.factory;
                // The view model is requested by the Kotlin class obtained from ImplLoader's
                // ReflectionFactory, together with the owner, factory and extras. The circle and
                // role lookups below repeat this with their own classes.
                listMembersViewModel = (ListMembersViewModel) ViewModelComposables.viewModel(
                        loader.getOrCreateKotlinClass(ListMembersViewModel.class), owner, factory, extras, composerImpl);
                ViewModelStoreOwner owner2 = ViewModelStoreOwners.current(composerImpl);
                if (owner2 == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory2 = ViewModelFactories.createDefaultFactory(owner2, composerImpl);
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                listCircleMembersViewModel = (ListCircleMembersViewModel) ViewModelComposables.viewModel(
                        loader.getOrCreateKotlinClass(ListCircleMembersViewModel.class), owner2, factory2, extras2, composerImpl);
                ViewModelStoreOwner owner3 = ViewModelStoreOwners.current(composerImpl);
                if (owner3 == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory3 = ViewModelFactories.createDefaultFactory(owner3, composerImpl);
                CreationExtras extras3 = owner3 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                listRoleMembersViewModel = (ListRoleMembersViewModel) ViewModelComposables.viewModel(
                        loader.getOrCreateKotlinClass(ListRoleMembersViewModel.class), owner3, factory3, extras3, composerImpl);
                // Both default paths leave the dirty field with the same bits cleared, so the code
                // after endDefaults does not depend on which path ran.
                dirtyWithDefaults = dirty & ~0x1ff0;
            }
            composerImpl.endDefaults();
            ComposableKey composableKey = ComposeDefaults.sourceKey;
            // The first slot after the defaults group holds a CoroutineScope tied to this
            // composition. It is created once with an empty context and then reused, so all three
            // router effects receive the same scope.
            Object rememberedScope = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineContextProvider = (CoroutineScope) rememberedScope;
            // The controller is created with no extra navigators and passed both to every router
            // effect and to NavHost, so they all act on one controller.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            // The non-short-circuit | makes every changedInstance call run. Each call reads and
            // writes a slot, so using || would shift later slot reads whenever an earlier key
            // changed.
            boolean membersInvalid = composerImpl.changedInstance(listMembersRouter)
                    | composerImpl.changedInstance(coroutineContextProvider)
                    | composerImpl.changedInstance(navController)
                    | composerImpl.changedInstance(listMembersViewModel);
            Object membersEffect = composerImpl.rememberedValue();
            if (membersInvalid || membersEffect == empty) {
                // The effect block captures the router, scope, controller and view model. It is
                // rebuilt whenever any of them changes identity.
                membersEffect = new ListMembersControllerScreenKt$ListMembersControllerScreen$1$1(listMembersRouter,
                        coroutineContextProvider, navController, listMembersViewModel, null);
                composerImpl.updateRememberedValue(membersEffect);
            }
            Function2 function2 = (Function2) membersEffect;
            Unit unit2 = Unit.INSTANCE;
            // Keyed on Unit, the effect launches once when this composable enters composition and
            // is cancelled when it leaves. A block rebuilt on a later recomposition does not
            // restart the running coroutine.
            EffectsKt.LaunchedEffect(unit2, function2, composerImpl, 0);
            // Same keyed-rebuild pattern as the members effect, applied to the circle router and
            // ListCircleMembersViewModel.
            boolean circleInvalid = composerImpl.changedInstance(listCircleMembersRouter)
                    | composerImpl.changedInstance(coroutineContextProvider)
                    | composerImpl.changedInstance(navController)
                    | composerImpl.changedInstance(listCircleMembersViewModel);
            Object circleEffect = composerImpl.rememberedValue();
            if (circleInvalid || circleEffect == empty) {
                circleEffect = new ListMembersControllerScreenKt$ListMembersControllerScreen$2$1(listCircleMembersRouter,
                        coroutineContextProvider, navController, listCircleMembersViewModel, null);
                composerImpl.updateRememberedValue(circleEffect);
            }
            EffectsKt.LaunchedEffect(unit2, (Function2) circleEffect, composerImpl, 0);
            // Same pattern again for the role router and ListRoleMembersViewModel. The three
            // effects use separate slots and are launched in this fixed order.
            boolean roleInvalid = composerImpl.changedInstance(listRoleMembersRouter)
                    | composerImpl.changedInstance(coroutineContextProvider)
                    | composerImpl.changedInstance(navController)
                    | composerImpl.changedInstance(listRoleMembersViewModel);
            Object roleEffect = composerImpl.rememberedValue();
            if (roleInvalid || roleEffect == empty) {
                roleEffect = new ListMembersControllerScreenKt$ListMembersControllerScreen$3$1(listRoleMembersRouter,
                        coroutineContextProvider, navController, listRoleMembersViewModel, null);
                composerImpl.updateRememberedValue(roleEffect);
            }
            EffectsKt.LaunchedEffect(unit2, (Function2) roleEffect, composerImpl, 0);
            // The start destination is an object rather than a string route, so the graph produced
            // by graphBuilder has to contain that destination.
            Screens.ListMembersScreen screen = Screens.ListMembersScreen.INSTANCE;
            // The transition lambdas have no keys. They are created on the first composition only,
            // and the same instances go to NavHost on every later pass.
            Object enterTransition = composerImpl.rememberedValue();
            if (enterTransition == empty) {
                enterTransition = new TransformLambda(5);
                composerImpl.updateRememberedValue(enterTransition);
            }
            Function1 function1 = (Function1) enterTransition;
            Object exitTransition = composerImpl.rememberedValue();
            if (exitTransition == empty) {
                exitTransition = new TransformLambda(6);
                composerImpl.updateRememberedValue(exitTransition);
            }
            Function1 function12 = (Function1) exitTransition;
            // The graph builder is rebuilt when the avatar loader or any view model changes
            // identity, or when listId changed. The mask 0xe000000 isolates listId's field at
            // index 8 (bits 25 to 27), and 67108864 is 4<<24, the changed value. For example, a
            // new listId sets bit 26, the test is true, and a fresh NavGraphLambda captures it.
            boolean graphInvalid = composerImpl.changedInstance(avatarLoader) | composerImpl.changedInstance(listMembersViewModel)
                    | (0xe000000 & dirtyWithDefaults) == 67108864 | composerImpl.changedInstance(listCircleMembersViewModel)
                    | composerImpl.changedInstance(listRoleMembersViewModel);
            Object graphBuilder = composerImpl.rememberedValue();
            if (graphInvalid || graphBuilder == empty) {
                NavGraphLambda navGraphLambda = new NavGraphLambda(3);
                graphBuilder = navGraphLambda;
                navGraphLambda.capturedC = avatarLoader;
                navGraphLambda.capturedD = listMembersViewModel;
                navGraphLambda.capturedB = listId;
                navGraphLambda.capturedE = listCircleMembersViewModel;
                navGraphLambda.capturedF = listRoleMembersViewModel;
                // The fence orders the writes to the captured fields before the lambda is stored
                // in the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(graphBuilder);
            }
            // The flag shift moves the modifier's field from index 0 to NavHost's index 2. A
            // changed modifier gives 4, and 4<<6 = 256 falls inside the 0x380 mask for that slot.
            androidx.navigation.compose.NavHostKt.NavHost(navController, screen, modifier, null, null, null, function1, function12, null, null, null,
                    (Function1) graphBuilder, composerImpl, 0xd80030 | dirtyWithDefaults << 6 & 0x380, 0, 1848);
        } else {
            // When nothing changed, the previous content of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope
        // receives a RestartLambda holding all nine arguments as used on this pass, including the
        // resolved view models.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            RestartLambda restartLambda = new RestartLambda(3);
            restartLambda.capturedE = modifier;
            restartLambda.capturedF = listMembersViewModel;
            restartLambda.capturedC = listCircleMembersViewModel;
            restartLambda.capturedG = listRoleMembersViewModel;
            restartLambda.capturedB = avatarLoader;
            restartLambda.capturedH = listMembersRouter;
            restartLambda.capturedD = listCircleMembersRouter;
            restartLambda.capturedI = listRoleMembersRouter;
            restartLambda.capturedJ = listId;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restartLambda);
        }
    }

    /**
     * Start screen content. It remembers one SnackbarHostState, installs a back handler, launches
     * an effect with listId and the view model, then renders ScreenState from one flow and
     * ModalState from another. The same host is passed to both, so messages raised in either layer
     * go through one SnackbarHostState.
     */
    public static final void ListMembersScreen(AvatarUtils avatarLoader, ListMembersViewModel listMembersViewModel,
            String listId, Composer composer, int changed) {
        avatarLoader.getClass();
        listMembersViewModel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(229002155);
        // Tracks three arguments: avatarLoader at index 0 (4 or 2), the view model at index 1 (32
        // or 16) and listId at index 2 (256 or 128).
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2)
                | (composerImpl.changedInstance(listMembersViewModel) ? 32 : 16)
                | (composerImpl.changed(listId) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus bits 1, 4 and 7, the unchanged bits of the three fields.
        // 146 is 0x92, so the body is skipped only when all three are unchanged and there is no
        // forced pass. For example, a new listId adds 256 instead of 128, bit 7 is then clear, and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.sourceKey;
            Object rememberedHost = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The host state is taken from the slot when one is stored there; otherwise
            // SnackbarStates.rememberState supplies it.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHost == empty ? SnackbarStates.rememberState(composerImpl) : rememberedHost);
            // The back action is a ViewModelAction bound to the current view model. It is rebuilt
            // only when the view model instance changes, so a back press reaches the instance in
            // use.
            boolean backInvalid = composerImpl.changedInstance(listMembersViewModel);
            Object backAction = composerImpl.rememberedValue();
            if (backInvalid || backAction == empty) {
                ViewModelAction viewModelAction = new ViewModelAction(0);
                backAction = viewModelAction;
                viewModelAction.viewModel = listMembersViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(backAction);
            }
            BackHandlerKt.BackHandler(false, (Function0) backAction, composerImpl, 0, 1);
            // Keeps listId's field, bits 7 to 9, where 256 means changed. The same bits are later
            // passed to ModalState, where listId has the same index.
            int listIdDirty = dirty & 0x380;
            // The load effect block is rebuilt when listId changed or the view model is a
            // different instance.
            boolean loadInvalid = listIdDirty == 256 | composerImpl.changedInstance(listMembersViewModel);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new ListMembersScreenKt$ListMembersScreen$2$1(listId, listMembersViewModel, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // Keyed on listId and the view model, so the coroutine is cancelled and relaunched
            // when either changes.
            EffectsKt.LaunchedEffect(listId, listMembersViewModel, (Function2) loadEffect, composerImpl, 0);
            // This replace group keeps the slots used while rendering the screen state apart from
            // those of the modal part below.
            composerImpl.startReplaceGroup(1027754299);
            // Collects the view model's getDriverEmail flow with LoadingState as the initial
            // value. ScreenState throws for any UiState other than LoadingState and SuccessState4,
            // so this flow may only emit those two.
            UiState uiState = (UiState) FlowExtKt.collectAsStateWithLifecycle(listMembersViewModel.getDriverEmail(), LoadingState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean screenIntentInvalid = composerImpl.changedInstance(listMembersViewModel);
            Object screenIntent = composerImpl.rememberedValue();
            if (screenIntentInvalid || screenIntent == empty) {
                // A bound reference to onIntent(ListMembersIntent) on the current view model,
                // rebuilt only for a new instance. Its stable identity lets ScreenState's
                // changedInstance check treat it as unchanged.
                ListMembersScreenKt$ListMembersScreen$3$1$1 listMembersScreenKt$ListMembersScreen$3$1$1 = new ListMembersScreenKt$ListMembersScreen$3$1$1(
                        1, listMembersViewModel, ListMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/lists/presentation/listmembers/model/ListMembersIntent;)V", 0);
                composerImpl.updateRememberedValue(listMembersScreenKt$ListMembersScreen$3$1$1);
                screenIntent = listMembersScreenKt$ListMembersScreen$3$1$1;
            }
            Function1 onScreenIntent = (Function1) (FunctionReference) screenIntent;
            // Keeps avatarLoader's bits (0xe) and adds 0x30, the static value for index 1, so the
            // remembered host is treated as never changing. For example, an unchanged loader gives
            // 2 | 0x30 = 50.
            int baseFlags = dirty & 0xe | 0x30;
            // Only indices 0 and 1 carry bits from here. ScreenState computes the bits for uiState
            // and onIntent itself.
            ScreenState(avatarLoader, snackbarHostState, uiState, onScreenIntent, composerImpl, baseFlags);
            composerImpl.endReplaceGroup();
            // The second flow, from getUiState, drives the modal layer and starts at ModalHidden,
            // so no modal is drawn before its first emission.
            SnackbarInfoHolder modalState = FlowExtKt.collectAsStateWithLifecycle(listMembersViewModel.getUiState(), ModalHidden.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean modalIntentInvalid = composerImpl.changedInstance(listMembersViewModel);
            Object modalIntent = composerImpl.rememberedValue();
            if (modalIntentInvalid || modalIntent == empty) {
                // A separate bound reference targets the onIntent(ModalIntent) overload. Modal
                // callbacks and screen callbacks therefore reach different handlers of the same
                // view model.
                ListMembersScreenKt$ListMembersScreen$4$1$1 listMembersScreenKt$ListMembersScreen$4$1$1 = new ListMembersScreenKt$ListMembersScreen$4$1$1(
                        1, listMembersViewModel, ListMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/lists/presentation/listmembers/model/ModalIntent;)V", 0);
                composerImpl.updateRememberedValue(listMembersScreenKt$ListMembersScreen$4$1$1);
                modalIntent = listMembersScreenKt$ListMembersScreen$4$1$1;
            }
            FunctionReference onModalIntent = (FunctionReference) modalIntent;
            // Dismiss uses ViewModelAction variant 1, a different variant from the back action,
            // bound to the same view model and rebuilt under the same condition.
            boolean dismissInvalid = composerImpl.changedInstance(listMembersViewModel);
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissInvalid || dismissAction == empty) {
                ViewModelAction viewModelAction = new ViewModelAction(1);
                dismissAction = viewModelAction;
                viewModelAction.viewModel = listMembersViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissAction);
            }
            // The flags pass avatarLoader's bits, the static host value and listId's bits. listId
            // sits at index 2 in ModalState too, so the 0x380 field is reused without shifting.
            ModalState(avatarLoader, snackbarHostState, listId, modalState, (Function0) dismissAction,
                    (Function1) onModalIntent, composerImpl, baseFlags | listIdDirty);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposableSlot composableSlot = new ComposableSlot(18);
            composableSlot.capturedD = avatarLoader;
            composableSlot.capturedC = listMembersViewModel;
            composableSlot.capturedB = listId;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope((Function2) composableSlot);
        }
    }

    /**
     * Renders the modal layer from the runtime type of modalState. ModalLoading gives a centred
     * spinner, MemberOptions a three-action sheet, GroupOptions a two-action sheet,
     * EditMembersState the member editor and EditTitleState the title editor, while ModalHidden or
     * any other value draws nothing. Each branch opens a replace group with its own key, so
     * switching state types discards the callbacks the previous branch remembered.
     */
    public static final void ModalState(AvatarUtils avatarLoader, SnackbarHostState snackbarHostState, String listId,
            SnackbarInfoHolder modalState, Function0 onDismiss, Function1 onIntent, Composer composer, int changed) {
        Integer deleteIcon = R.drawable.ic_delete_outline;
        modalState.getClass();
        onDismiss.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(164145664);
        // Tracks avatarLoader at index 0, listId at index 2, modalState at index 3 (2048 or 1024),
        // onDismiss at index 4 (16384 or 8192) and onIntent at index 5 (131072 or 65536). The host
        // at index 1 is not compared.
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | (composerImpl.changed(listId) ? 256 : 128)
                | (composerImpl.changed(modalState) ? 2048 : 1024) | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192)
                | (composerImpl.changedInstance(onIntent) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the unchanged bit of indices 0 to 5. 74898 is 0x12492,
        // so the body is skipped only when all six are unchanged and no forced pass is pending.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.sourceKey;
            // The loading branch builds one layout node directly: a Box filling the available
            // size, with centred alignment, holding LoadingSpinner.
            if (modalState instanceof ModalLoading) {
                composerImpl.startReplaceGroup(-1903978085);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillModifier = SizeModifiers.fillMaxSize;
                modifierCompanion.then(fillModifier);
                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                LayoutNodeConstants.Companion.getClass();
                // Node creation follows a fixed order. startReusableNode comes first, then
                // createNode when inserting or useNode when reusing, then the measure policy,
                // composition locals, composite key hash and modifier, then the children, and
                // endNode closes it. Each startReusableNode in this file is paired with one
                // endNode.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                UiHelpersKt.LoadingSpinner(null, false, composerImpl, 0, 7);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                boolean isMemberOptions = modalState instanceof MemberOptions;
                Object empty = Composer.Companion.getEmpty();
                // The empty marker is fetched once and compared with every slot read in the
                // branches below.
                if (isMemberOptions) {
                    composerImpl.startReplaceGroup(-1169788189);
                    Member2 member = ((MemberOptions) modalState).member;
                    String id = member.getId();
                    String name = member.getName();
                    Integer sendIcon = R.drawable.ic_send;
                    // stateDirty isolates modalState's field (0x1c00, bits 10 to 12) and
                    // intentDirty isolates onIntent's (0x70000, bits 16 to 18). Their changed
                    // values are 2048 and 131072.
                    int stateDirty = dirty & 0x1c00;
                    int intentDirty = dirty & 0x70000;
                    // Each click lambda is keyed on modalState and onIntent, combined with an int
                    // OR. The labeled block exits early only when neither key changed and a lambda
                    // is already stored. For example, a new MemberOptions for another member sets
                    // stateDirty to 2048, sendInvalid becomes 1, and a fresh OptionClickLambda
                    // captures the new state.
                    int sendInvalid = (stateDirty != 2048 ? 0 : 1) | (intentDirty == 131072 ? 1 : 0);
                    Object sendClick = composerImpl.rememberedValue();
                    sendBlock: {
                        if (sendInvalid == 0) {
                            Composer.Companion.getClass();
                            if (sendClick != empty) {
                                break sendBlock;
                            }
                        }
                        // OptionClickLambda receives the whole modal state and onIntent, so a
                        // click acts on the state that was current when the lambda was built.
                        OptionClickLambda optionClickLambda = new OptionClickLambda(0);
                        sendClick = optionClickLambda;
                        optionClickLambda.state = modalState;
                        optionClickLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(sendClick);
                    }
                    Function0 onSend = (Function0) sendClick;
                    DialogButton sendButton = new DialogButton("action_send_message", sendIcon, R.string.send_message, onSend, 8);
                    Integer profileIcon = R.drawable.ic_account_outline;
                    // The profile action uses the same keys as the send action but a different
                    // OptionClickLambda variant.
                    int profileInvalid = (stateDirty != 2048 ? 0 : 1) | (intentDirty == 131072 ? 1 : 0);
                    Object profileClick = composerImpl.rememberedValue();
                    profileBlock: {
                        if (profileInvalid == 0) {
                            Composer.Companion.getClass();
                            if (profileClick != empty) {
                                break profileBlock;
                            }
                        }
                        OptionClickLambda optionClickLambda = new OptionClickLambda(1);
                        profileClick = optionClickLambda;
                        optionClickLambda.state = modalState;
                        optionClickLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(profileClick);
                    }
                    Function0 onViewProfile = (Function0) profileClick;
                    DialogButton profileButton = new DialogButton("action_view_profile", profileIcon, R.string.view_profile, onViewProfile, 8);
                    // The remove action is also keyed on listId's field (0x380), because
                    // DeferredInvoker captures listId alongside the state and onIntent.
                    int removeInvalid = (stateDirty != 2048 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | (intentDirty == 131072 ? 1 : 0);
                    Object removeClick = composerImpl.rememberedValue();
                    removeBlock: {
                        if (removeInvalid == 0) {
                            Composer.Companion.getClass();
                            if (removeClick != empty) {
                                break removeBlock;
                            }
                        }
                        DeferredInvoker deferredInvoker = new DeferredInvoker(0);
                        removeClick = deferredInvoker;
                        deferredInvoker.label = listId;
                        deferredInvoker.source = modalState;
                        deferredInvoker.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(removeClick);
                    }
                    // Buttons are placed in send, profile, remove order and turned into a List
                    // with CollectionUtilsKt.listOfArray for the sheet.
                    DialogButton[] buttons = new DialogButton[3];
                    Function0 onRemove = (Function0) removeClick;
                    DialogButton removeButton = new DialogButton("action_remove_from_list", deleteIcon, R.string.remove_from_list, true, onRemove);
                    buttons[0] = sendButton;
                    buttons[1] = profileButton;
                    buttons[2] = removeButton;
                    // The flags move avatarLoader's field from index 0 to the sheet's index 1
                    // (shift 3, mask 0x70). They move onDismiss's field from index 4 to the
                    // sheet's index 7 (shift 9, mask 0x1c00000). For example, a changed onDismiss
                    // sets 16384, and 16384<<9 = 8388608, the changed value for index 7.
                    MemberActionsSheetKt.MemberActionsSheet(null, avatarLoader, false, id, name, null,
                            CollectionUtilsKt.listOfArray(buttons), onDismiss, composerImpl,
                            dirty << 3 & 0x70 | dirty << 9 & 0x1c00000, 37);
                    composerImpl.endReplaceGroup();
                } else if (modalState instanceof GroupOptions) {
                    composerImpl.startReplaceGroup(-1169734591);
                    Member2 member = ((GroupOptions) modalState).member;
                    boolean isRole = member instanceof Role2;
                    String id = member.getId();
                    String name = member.getName();
                    Integer groupIcon = R.drawable.ic_group;
                    int stateDirty = dirty & 0x1c00;
                    int intentDirty = dirty & 0x70000;
                    int membersInvalid = (stateDirty != 2048 ? 0 : 1) | (intentDirty == 131072 ? 1 : 0);
                    Object membersClick = composerImpl.rememberedValue();
                    membersBlock: {
                        if (membersInvalid == 0) {
                            Composer.Companion.getClass();
                            if (membersClick != empty) {
                                break membersBlock;
                            }
                        }
                        OptionClickLambda optionClickLambda = new OptionClickLambda(2);
                        membersClick = optionClickLambda;
                        optionClickLambda.state = modalState;
                        optionClickLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(membersClick);
                    }
                    Function0 onViewMembers = (Function0) membersClick;
                    DialogButton membersButton = new DialogButton("action_view_members", groupIcon, R.string.view_members, onViewMembers, 8);
                    // As in the member branch, removal is keyed on modalState, listId and
                    // onIntent, while view-members depends only on modalState and onIntent.
                    int removeInvalid = (stateDirty != 2048 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | (intentDirty == 131072 ? 1 : 0);
                    Object removeClick = composerImpl.rememberedValue();
                    removeBlock: {
                        if (removeInvalid == 0) {
                            Composer.Companion.getClass();
                            if (removeClick != empty) {
                                break removeBlock;
                            }
                        }
                        DeferredInvoker deferredInvoker = new DeferredInvoker(1);
                        removeClick = deferredInvoker;
                        deferredInvoker.label = listId;
                        deferredInvoker.source = modalState;
                        deferredInvoker.callback = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(removeClick);
                    }
                    DialogButton[] buttons = new DialogButton[2];
                    Function0 onRemove = (Function0) removeClick;
                    DialogButton removeButton = new DialogButton("action_remove_from_list", deleteIcon, R.string.remove_from_list, true, onRemove);
                    buttons[0] = membersButton;
                    buttons[1] = removeButton;
                    MemberActionsSheetKt.MemberActionsSheet(null, avatarLoader, isRole, id, name, null,
                            CollectionUtilsKt.listOfArray(buttons), onDismiss, composerImpl,
                            dirty << 3 & 0x70 | dirty << 9 & 0x1c00000, 33);
                    composerImpl.endReplaceGroup();
                } else if (modalState instanceof EditMembersState) {
                    composerImpl.startReplaceGroup(-1900356138);
                    EditMembersState editMembersState = (EditMembersState) modalState;
                    SnackbarInfo snackbarInfo = editMembersState.snackbarInfo;
                    boolean loading = editMembersState.loading;
                    List members = editMembersState.members;
                    // True while the selection does not exceed the limit. For example,
                    // selectedCount 5 with maxCount 5 gives true, and 6 with 5 gives false.
                    boolean canAddMore = editMembersState.selectedCount <= editMembersState.maxCount;
                    List selectedMembers = editMembersState.selectedMembers;
                    List excludedMembers = editMembersState.excludedMembers;
                    boolean saving = editMembersState.saving;
                    int intentDirty = dirty & 0x70000;
                    // The three IntentLambda variants and the SelectionLambda depend only on
                    // onIntent. They survive changes to the editor state and are rebuilt only for
                    // a new onIntent.
                    int firstInvalid = intentDirty == 131072 ? 1 : 0;
                    Object firstCallback = composerImpl.rememberedValue();
                    firstBlock: {
                        if (firstInvalid == 0) {
                            Composer.Companion.getClass();
                            if (firstCallback != empty) {
                                break firstBlock;
                            }
                        }
                        IntentLambda intentLambda = new IntentLambda(5);
                        firstCallback = intentLambda;
                        intentLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(firstCallback);
                    }
                    Function1 onFirst = (Function1) firstCallback;
                    int selectionInvalid = intentDirty == 131072 ? 1 : 0;
                    Object selectionCallback = composerImpl.rememberedValue();
                    selectionBlock: {
                        if (selectionInvalid == 0) {
                            Composer.Companion.getClass();
                            if (selectionCallback != empty) {
                                break selectionBlock;
                            }
                        }
                        SelectionLambda selectionLambda = new SelectionLambda(7);
                        selectionCallback = selectionLambda;
                        selectionLambda.handler = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(selectionCallback);
                    }
                    Function2 onSelection = (Function2) selectionCallback;
                    int secondInvalid = intentDirty == 131072 ? 1 : 0;
                    Object secondCallback = composerImpl.rememberedValue();
                    secondBlock: {
                        if (secondInvalid == 0) {
                            Composer.Companion.getClass();
                            if (secondCallback != empty) {
                                break secondBlock;
                            }
                        }
                        IntentLambda intentLambda = new IntentLambda(6);
                        secondCallback = intentLambda;
                        intentLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(secondCallback);
                    }
                    Function1 onSecond = (Function1) secondCallback;
                    int thirdInvalid = intentDirty == 131072 ? 1 : 0;
                    Object thirdCallback = composerImpl.rememberedValue();
                    thirdBlock: {
                        if (thirdInvalid == 0) {
                            Composer.Companion.getClass();
                            if (thirdCallback != empty) {
                                break thirdBlock;
                            }
                        }
                        IntentLambda intentLambda = new IntentLambda(7);
                        thirdCallback = intentLambda;
                        intentLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(thirdCallback);
                    }
                    Function1 onThird = (Function1) thirdCallback;
                    // Confirm is keyed on listId and onIntent, and ConfirmLambda variant 4 carries
                    // listId, so a new listId yields a new callback holding it.
                    int confirmInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (intentDirty == 131072 ? 1 : 0);
                    Object confirmCallback = composerImpl.rememberedValue();
                    confirmBlock: {
                        if (confirmInvalid == 0) {
                            Composer.Companion.getClass();
                            if (confirmCallback != empty) {
                                break confirmBlock;
                            }
                        }
                        ConfirmLambda confirmLambda = new ConfirmLambda(4);
                        confirmCallback = confirmLambda;
                        confirmLambda.title = listId;
                        confirmLambda.onAction = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(confirmCallback);
                    }
                    // 0x30 marks the host as static, and dirty << 6 & 0x380 moves avatarLoader to
                    // the modal's index 2. dirty & 0xe000 is passed unshifted in the second flag
                    // word: onDismiss is the modal's fifteenth argument, which is index 4 of that
                    // word, the same index it has here.
                    EditListMembersModalKt.EditListMembersModal(null, snackbarHostState, avatarLoader, loading, members,
                            selectedMembers, excludedMembers, canAddMore, saving, onFirst, onSelection, onSecond, onThird,
                            (Function0) confirmCallback, onDismiss, composerImpl, 0x30 | dirty << 6 & 0x380, dirty & 0xe000);
                    // A snackbar is raised only when the state carries snackbarInfo. The message
                    // resource is formatted with arguments copied from the messageArgs collection
                    // into an array for the vararg call.
                    if (snackbarInfo != null) {
                        composerImpl.startReplaceGroup(-1898922636);
                        int messageRes = snackbarInfo.messageResId;
                        Object[] formatArgs = ((Collection) snackbarInfo.messageArgs).toArray(new Object[0]);
                        String message = StringResources.formattedString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                        // The effect block is rebuilt when the formatted text or onIntent changes.
                        // LaunchedEffect is keyed on the host state, so the coroutine starts when
                        // this group enters composition and is cancelled once snackbarInfo becomes
                        // null and the group is replaced.
                        boolean snackbarInvalid = composerImpl.changed(message) | intentDirty == 131072;
                        Object snackbarEffect = composerImpl.rememberedValue();
                        snackbarBlock: {
                            if (!snackbarInvalid) {
                                Composer.Companion.getClass();
                                if (snackbarEffect != empty) {
                                    break snackbarBlock;
                                }
                            }
                            snackbarEffect = new ListMembersScreenKt$ModalState$12$1(snackbarHostState, message, onIntent, null);
                            composerImpl.updateRememberedValue(snackbarEffect);
                        }
                        EffectsKt.LaunchedEffect(snackbarHostState, (Function2) snackbarEffect, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group with its own key, so the two outcomes of the snackbarInfo
                        // check occupy distinct groups and the effect's slots are dropped when
                        // there is no message.
                        composerImpl.startReplaceGroup(-1898201886);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else if (modalState instanceof EditTitleState) {
                    composerImpl.startReplaceGroup(-1898114342);
                    EditTitleState editTitleState = (EditTitleState) modalState;
                    SnackbarInfo snackbarInfo = editTitleState.snackbarInfo;
                    // Both locals read the same snackbarInfo field. One goes to EditTitleModal and
                    // the other drives the snackbar effect below.
                    SnackbarInfo modalSnackbarInfo = editTitleState.snackbarInfo;
                    String title = editTitleState.currentName;
                    int intentDirty = dirty & 0x70000;
                    // The save callback is rebuilt when onIntent or listId changes.
                    // LambdaDispatcher variant 0 holds both and is passed as a one-argument
                    // function.
                    int saveInvalid = (intentDirty == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                    Object saveCallback = composerImpl.rememberedValue();
                    saveBlock: {
                        if (saveInvalid == 0) {
                            Composer.Companion.getClass();
                            if (saveCallback != empty) {
                                break saveBlock;
                            }
                        }
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(0);
                        saveCallback = lambdaDispatcher;
                        lambdaDispatcher.capturedThis = onIntent;
                        lambdaDispatcher.capturedThis2 = listId;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(saveCallback);
                    }
                    // The shift by 3 moves onDismiss's field from index 4 (bits 13 to 15) to the
                    // modal's index 5 (bits 16 to 18, mask 0x70000).
                    EditTitleModalKt.EditTitleModal(null, snackbarHostState, modalSnackbarInfo, title, (Function1) saveCallback,
                            onDismiss, composerImpl, dirty << 3 & 0x70000 | 0x230);
                    if (snackbarInfo != null) {
                        composerImpl.startReplaceGroup(-1897576492);
                        int messageRes = snackbarInfo.messageResId;
                        Object[] formatArgs = ((Collection) snackbarInfo.messageArgs).toArray(new Object[0]);
                        String message = StringResources.formattedString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                        boolean snackbarInvalid = composerImpl.changed(message) | intentDirty == 131072;
                        Object snackbarEffect = composerImpl.rememberedValue();
                        snackbarBlock: {
                            if (!snackbarInvalid) {
                                Composer.Companion.getClass();
                                if (snackbarEffect != empty) {
                                    break snackbarBlock;
                                }
                            }
                            snackbarEffect = new ListMembersScreenKt$ModalState$14$1(snackbarHostState, message, onIntent, null);
                            composerImpl.updateRememberedValue(snackbarEffect);
                        }
                        EffectsKt.LaunchedEffect(snackbarHostState, (Function2) snackbarEffect, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1896855742);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else if (modalState.equals(ModalHidden.INSTANCE)) {
                    composerImpl.startReplaceGroup(-1896816434);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1896791262);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda keeps all six arguments, including the host, so recomposing this
        // scope on its own redraws the same modal state.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ModalRestartLambda modalRestartLambda = new ModalRestartLambda(1);
            modalRestartLambda.capturedD = avatarLoader;
            modalRestartLambda.capturedE = snackbarHostState;
            modalRestartLambda.capturedB = listId;
            modalRestartLambda.capturedF = modalState;
            modalRestartLambda.capturedC = onDismiss;
            modalRestartLambda.capturedG = onIntent;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(modalRestartLambda);
        }
    }

    /**
     * Draws the main layer: a full-size Column whose background follows the dark-theme check. For
     * LoadingState it holds a loading indicator. For SuccessState4 it holds a Box that stacks the
     * member-list column, an optional overlay spinner and a floating action button. One remembered
     * Boolean, starting false, switches between the collapsed and expanded content and hides the
     * button while it is true.
     */
    public static final void ScreenState(AvatarUtils avatarLoader, SnackbarHostState snackbarHostState, UiState uiState, Function1 onIntent,
            Composer composer, int changed) {
        snackbarHostState.getClass();
        uiState.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1297795862);
        // Tracks avatarLoader at index 0, uiState at index 2 (256 or 128) and onIntent at index 3
        // (2048 or 1024). The host at index 1 relies on the static bits supplied by the caller.
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | (composerImpl.changed(uiState) ? 256 : 128)
                | (composerImpl.changedInstance(onIntent) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and 1170 is 0x492. With the flags
        // from ListMembersScreen, 0x30 sets bit 4, so the host slot counts as unchanged and only
        // the other three fields or a forced pass make the body run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.sourceKey;
            // The expanded flag is remembered without keys and uses structural equality, so
            // writing the same Boolean again does not invalidate its readers.
            Object rememberedExpanded = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            modifierCompanion.then(fillModifier);
            // The same fillModifier is the base of every nested node. Only the outer node adds a
            // background, picked from two ColorTokens2 values by DarkThemeCheck, with a rectangle
            // shape.
            Modifier backgroundModifier = BackgroundModifiers.background(fillModifier,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground,
                    RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignments.START;
            // Top arrangement and start alignment are held in locals because the inner Column
            // reuses both.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setters are fetched once into locals and reused for the Box, the inner
            // Column and the button Box below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(composerImpl, setCompositeKeyHash, hash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(composerImpl, setModifier, materializedModifier);
            // LoadingState is matched by equality. Any UiState that is neither it nor
            // SuccessState4 reaches ExceptionMessages.invalidBranch and throws, so a new UiState
            // type needs its own branch here.
            if (uiState.equals(LoadingState.INSTANCE)) {
                composerImpl.startReplaceGroup(1997892445);
                LoadingIndicator.show(0, 1, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else {
                if (!(uiState instanceof SuccessState4)) {
                    throw ExceptionMessages.invalidBranch(composerImpl, 1997895631, false);
                }
                composerImpl.startReplaceGroup(1997899000);
                // The success layout nests a top-start Box holding a Column with the list. The
                // spinner and button are later children of the same Box, so they draw over the
                // Column.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
                Base32Utils.updateIfChanged(composerImpl, setLocalMap, boxLocalMap);
                Base32Utils.set(composerImpl, setCompositeKeyHash, boxHashCode); Base32Utils.reconcile(composerImpl, applyKeyHash);
                Base32Utils.updateIfChanged(composerImpl, setModifier, boxModifier);
                MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
                int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, innerColumnPolicy);
                Base32Utils.updateIfChanged(composerImpl, setLocalMap, columnLocalMap);
                Base32Utils.set(composerImpl, setCompositeKeyHash, columnHashCode); Base32Utils.reconcile(composerImpl, applyKeyHash);
                Base32Utils.updateIfChanged(composerImpl, setModifier, columnModifier);
                // Reads expandedState inside this restart group, so the scope recomposes when the
                // flag flips. collapsed is its negation, so the two AnimatedVisibility blocks
                // below take opposite visibility values.
                boolean collapsed = !(Boolean) expandedState.getValue();
                ListMembersSlot contentLambda = new ListMembersSlot(1);
                contentLambda.capturedB = uiState;
                contentLambda.capturedC = onIntent;
                VarHandle.storeStoreFence();
                // The collapsed content is a ListMembersSlot built on each pass with uiState and
                // onIntent. rememberComposableLambda keeps one lambda object under key 1825925791
                // and swaps its body, so the argument given to AnimatedVisibility keeps its
                // identity.
                ComposableLambda collapsedContent = ComposableLambdaKt.rememberComposableLambda(1825925791, true, contentLambda, composerImpl, 54);
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, collapsed, null, null, null, null, (Function3) collapsedContent, composerImpl, 1572870, 30);
                // The expanded content is the shared ListMembersSingletons.expandedContent object
                // rather than a lambda built from uiState.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) expandedState.getValue(), null, null, null, null,
                        (Function3) ListMembersSingletons.expandedContent, composerImpl, 1572870, 30);
                SuccessState4 successState = (SuccessState4) uiState;
                SnackbarInfo snackbarInfo = successState.snackbarInfo;
                List members = successState.members;
                int count = successState.membersCount;
                int intentDirty = dirty & 0x1c00;
                // Both list callbacks depend only on onIntent. Here intentDirty is onIntent's
                // field (0x1c00), and 2048 is its changed value.
                int firstInvalid = intentDirty == 2048 ? 1 : 0;
                Object firstCallback = composerImpl.rememberedValue();
                if (firstInvalid != 0 || firstCallback == empty) {
                    IntentLambda intentLambda = new IntentLambda(8);
                    firstCallback = intentLambda;
                    intentLambda.onAction = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(firstCallback);
                }
                Function1 onFirst = (Function1) firstCallback;
                int secondInvalid = intentDirty == 2048 ? 1 : 0;
                Object secondCallback = composerImpl.rememberedValue();
                if (secondInvalid != 0 || secondCallback == empty) {
                    IntentLambda intentLambda = new IntentLambda(9);
                    secondCallback = intentLambda;
                    intentLambda.onAction = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(secondCallback);
                }
                Function1 onSecond = (Function1) secondCallback;
                // The expand callback wraps expandedState and has no keys. The state object keeps
                // its identity, so one MutableStateHolder serves every recomposition.
                Object expandCallback = composerImpl.rememberedValue();
                if (expandCallback == empty) {
                    MutableStateHolder mutableStateHolder = new MutableStateHolder(27);
                    expandCallback = mutableStateHolder;
                    mutableStateHolder.state = expandedState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(expandCallback);
                }
                Function1 onExpandedChange = (Function1) expandCallback;
                State expandedValue = expandedState;
                // The flags move avatarLoader to MemberList's index 1 and add 0x180000, the static
                // value for index 6, where the keyless onExpandedChange callback sits.
                MemberListKt.MemberList(null, avatarLoader, members, count, onFirst, onSecond, onExpandedChange, composerImpl,
                        dirty << 3 & 0x70 | 0x180000);
                if (snackbarInfo != null) {
                    composerImpl.startReplaceGroup(88338357);
                    int messageRes = snackbarInfo.messageResId;
                    Object[] formatArgs = ((Collection) snackbarInfo.messageArgs).toArray(new Object[0]);
                    String message = StringResources.formattedString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                    // The action label is optional. Each outcome of the null check opens its own
                    // group key (88613264 or 88613265), because only the non-null path calls
                    // stringResource.
                    Number actionLabelRes = snackbarInfo.actionLabel;
                    String actionLabel;
                    if (actionLabelRes == null) {
                        composerImpl.startReplaceGroup(88613264);
                        composerImpl.endReplaceGroup();
                        actionLabel = null;
                    } else {
                        composerImpl.startReplaceGroup(88613265);
                        actionLabel = StringResources.stringResource(actionLabelRes.intValue(), composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    // The effect block is rebuilt when the message, action label or onIntent
                    // changes. As in ModalState, the LaunchedEffect key is the host, so the
                    // coroutine runs when this group enters composition and is cancelled when
                    // snackbarInfo becomes null.
                    boolean snackbarInvalid = composerImpl.changed(message) | composerImpl.changed(actionLabel) | intentDirty == 2048;
                    Object snackbarEffect = composerImpl.rememberedValue();
                    if (snackbarInvalid || snackbarEffect == empty) {
                        snackbarEffect = new ListMembersScreenKt$ScreenState$1$1$1$5$1(snackbarHostState, message, actionLabel, onIntent, null);
                        composerImpl.updateRememberedValue(snackbarEffect);
                    }
                    EffectsKt.LaunchedEffect(snackbarHostState, (Function2) snackbarEffect, composerImpl, 0);
                    ListMembersSlot snackbarContent = new ListMembersSlot(13);
                    snackbarContent.capturedB = uiState;
                    VarHandle.storeStoreFence();
                    // The SnackbarHost is placed inside the list column only while snackbarInfo is
                    // non-null. The flag 390 marks the host at index 0 and the content lambda at
                    // index 2 as static.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(267542351, true, snackbarContent, composerImpl, 54), composerImpl, 390, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(89743339);
                    composerImpl.endReplaceGroup();
                }
                // Closes the inner Column, so the spinner and button created next become children
                // of the Box.
                composerImpl.endNode();
                // The overlay spinner follows successState.loading and is drawn on top of the list
                // without replacing it, unlike the LoadingState branch.
                if (successState.loading) {
                    composerImpl.startReplaceGroup(-317777404);
                    LoadingIndicator.show(0, 1, composerImpl, null);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-317730315);
                    composerImpl.endReplaceGroup();
                }
                // The floating action button is only shown while the list is collapsed.
                if (!(Boolean) expandedValue.getValue()) {
                    composerImpl.startReplaceGroup(-317665835);
                    // Pads 16 dp on every side and aligns the button to the bottom end of the Box.
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 16.0F);
                    MeasurePolicy fabBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOTTOM_END, false);
                    int fabHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap fabLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier fabModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, fabBoxPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocalMap, fabLocalMap);
                    Base32Utils.set(composerImpl, setCompositeKeyHash, fabHashCode); Base32Utils.reconcile(composerImpl, applyKeyHash);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, fabModifier);
                    // The click lambda captures uiState and onIntent. It is rebuilt when uiState's
                    // field (0x380) equals 256 or when intentDirty equals 2048.
                    int fabInvalid = ((dirty & 0x380) != 256 ? 0 : 1) | (intentDirty == 2048 ? 1 : 0);
                    Object fabClick = composerImpl.rememberedValue();
                    if (fabInvalid != 0 || fabClick == empty) {
                        FabClickLambda fabClickLambda = new FabClickLambda(2);
                        fabClick = fabClickLambda;
                        fabClickLambda.capturedB = uiState;
                        fabClickLambda.capturedC = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(fabClick);
                    }
                    // Container and content colours come from ColorTokens2, and the icon content
                    // is the shared ListMembersSingletons.fabContent object.
                    FloatingActionButtons.FloatingActionButton((Function0) fabClick, null, null, ColorTokens2.fabContainer,
                            ColorTokens2.fabContent, null, null, (Function2) ListMembersSingletons.fabContent, composerImpl, 12582912, 102);
                    // Closes the button Box opened inside this replace group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-316712523);
                    composerImpl.endReplaceGroup();
                }
                // Closes the Box that holds the list column, the spinner and the button.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer Column opened for both UI states. On the success path with the
            // button, the four node starts are matched by the four endNode calls.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda holds the four arguments, so when this scope is invalidated, for
        // example by the expanded flag, it is redrawn from the same uiState.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposableSlotLambda composableSlotLambda = new ComposableSlotLambda(15);
            composableSlotLambda.capturedC = avatarLoader;
            composableSlotLambda.capturedB = snackbarHostState;
            composableSlotLambda.capturedD = uiState;
            composableSlotLambda.capturedE = onIntent;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(composableSlotLambda);
        }
    }
}
