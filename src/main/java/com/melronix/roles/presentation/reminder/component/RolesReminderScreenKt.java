/*
 * Shows the roles reminder screen in Compose. RolesReminderScreen resolves the view model and
 * remembers a composition scope and a snackbar host. It starts an effect that captures the router,
 * scope and view model, then collects two flows: events, which decide the modal, and uiState,
 * which feeds RolesReminderContent. ModalState picks a branch from the modal value: a
 * ReminderDialog for DialogModal, a RolesModal with an optional snackbar effect for
 * RolesModalState, nothing for InitialModalState, and an exception for anything else. Intents from
 * the content and the modal reach the view model through two remembered references to its onIntent
 * overloads.
 */
package com.melronix.roles.presentation.reminder.component;


import kotlin.jvm.functions.Function3;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.material3.SnackbarHostState;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import com.melronix.components.utils.AvatarUtils;
import unnamed.ComposeErrors;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.Effects;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DialogModal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.InitialScreenState;
import unnamed.ReminderModalLambda;
import unnamed.ModalStateRestarter;
import kotlin.jvm.functions.Function0;
import unnamed.InitialModalState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ReminderContentLambda;
import unnamed.ReminderDialogKt;
import unnamed.ReminderScreenLambda;
import unnamed.ReminderScreenRestarter;
import unnamed.ReminderState;
import unnamed.RolesModalState;
import unnamed.Scaffolds;
import unnamed.SelectionIntentLambda;
import kotlin.jvm.functions.Function1;
import unnamed.SizeModifiers;
import unnamed.SnackbarStates;
import unnamed.StringResources;
import unnamed.SnackbarInfo;
import kotlin.jvm.functions.Function2;
import unnamed.ThemeCheck;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactoryResolver;
import unnamed.ViewModelLoader;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerLocal;

import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter;
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import com.melronix.roles.presentation.roleselection.component.RolesModalKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public abstract class RolesReminderScreenKt {
    /**
     * The five parameters each take a three-bit slot: avatarLoader 2/4, snackbarHostState 16/32,
     * modal 128/256, onSnackbarResult 1024/2048 and onDismiss 8192/16384, where the lower value
     * means unchanged.
     */
    public static final void ModalState(AvatarUtils avatarLoader, SnackbarHostState snackbarHostState, Object modal,
            Function0 onSnackbarResult, Function1 onDismiss, Composer composer, int changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1955536853);
        int dirty;
        // Slots whose bits the caller already set are kept; only slots left at zero are compared
        // here.
        if ((changed & 6) == 0) {
            dirty = (composer1.changedInstance(avatarLoader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(snackbarHostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The caller's 0x200 bit makes modal compare by identity instead of equality.
            dirty |= ((changed & 0x200) == 0 ? composer1.changed(modal) : composer1.changedInstance(modal)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(onSnackbarResult) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // changedFlag is never reassigned, so each ternary that uses it reduces to whether the
        // onDismiss slot reads 16384.
        boolean changedFlag = true;
        // Runs unless all five slots read unchanged (9362) and bit 0 is clear.
        if (composer1.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            // Three branches cover modal: DialogModal by equality, any RolesModalState by type,
            // and InitialModalState by equality; every other value throws below.
            boolean isDialog = Intrinsics.areEqual(modal, DialogModal.INSTANCE);
            Object empty = Composer.Companion.getEmpty();
            if (isDialog) {
                // Each branch opens a replace group with its own key, so switching modal kind
                // drops the previous branch's remembered slots instead of reusing them by
                // position.
                composer1.startReplaceGroup(-1924752301);
                int dismissBits = dirty & 0xe000;
                // 16384 in bits 0xe000 means onDismiss changed, and then both dialog callbacks are
                // rebuilt; otherwise the stored ones are reused once present.
                int dismissChanged = dismissBits == 16384 ? 1 : 0;
                Object firstCallback = composer1.rememberedValue();
                cacheFirst: {
                    if (dismissChanged == 0) {
                        Composer.Companion.getClass();
                        if (firstCallback != empty) {
                            break cacheFirst;
                        }
                    }
                    // Both dialog callbacks capture onDismiss and differ only in the
                    // ReminderModalLambda constructor argument, 11 or 12.
                    ReminderModalLambda lambda = new ReminderModalLambda(11);
                    firstCallback = lambda;
                    lambda.onIntent = onDismiss;
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(firstCallback);
                }
                Function0 first = (Function0) firstCallback;
                boolean dismissChangedAgain = dismissBits != 16384 ? false : changedFlag;
                Object secondCallback = composer1.rememberedValue();
                cacheSecond: {
                    if (!dismissChangedAgain) {
                        Composer.Companion.getClass();
                        if (secondCallback != empty) {
                            break cacheSecond;
                        }
                    }
                    ReminderModalLambda lambda = new ReminderModalLambda(12);
                    secondCallback = lambda;
                    lambda.onIntent = onDismiss;
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(secondCallback);
                }
                // dirty & 0x1c00 passes through only the onSnackbarResult slot (bits 10 to 12);
                // the two callbacks are remembered lambdas and carry no change bits.
                ReminderDialogKt.ReminderDialog(dirty & 0x1c00, composer1, first, (Function0) secondCallback, onSnackbarResult, null);
                composer1.endReplaceGroup();
            } else if (modal instanceof RolesModalState) {
                composer1.startReplaceGroup(462543556);
                // The modal state's snackbar info, both role lists, the maximum and the reached
                // flag are read once and passed to RolesModal as plain arguments.
                RolesModalState rolesModal = (RolesModalState) modal;
                SnackbarInfo reminder = rolesModal.snackbarInfo;
                List consumableFreeze = rolesModal.availableRoles;
                List nonConsumableFreeze = rolesModal.selectedRoleIds;
                int consumableFreezeDays = rolesModal.maxRoles;
                boolean roleFlexibleEnabled = rolesModal.maxRolesReached;
                int dismissBits = dirty & 0xe000;
                // All three RolesModal callbacks wrap onDismiss and are rebuilt together, only
                // when the onDismiss slot reads 16384 or their slot is still empty.
                int firstChanged = dismissBits == 16384 ? 1 : 0;
                Object firstCallback = composer1.rememberedValue();
                cacheFirst: {
                    if (firstChanged == 0) {
                        Composer.Companion.getClass();
                        if (firstCallback != empty) {
                            break cacheFirst;
                        }
                    }
                    SelectionIntentLambda lambda = new SelectionIntentLambda(2);
                    firstCallback = lambda;
                    lambda.onIntent = onDismiss;
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(firstCallback);
                }
                Function1 first = (Function1) firstCallback;
                int secondChanged = dismissBits == 16384 ? 1 : 0;
                Object secondCallback = composer1.rememberedValue();
                cacheSecond: {
                    if (secondChanged == 0) {
                        Composer.Companion.getClass();
                        if (secondCallback != empty) {
                            break cacheSecond;
                        }
                    }
                    SelectionIntentLambda lambda = new SelectionIntentLambda(3);
                    secondCallback = lambda;
                    lambda.onIntent = onDismiss;
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(secondCallback);
                }
                Function1 second = (Function1) secondCallback;
                int thirdChanged = dismissBits == 16384 ? 1 : 0;
                Object thirdCallback = composer1.rememberedValue();
                cacheThird: {
                    if (thirdChanged == 0) {
                        Composer.Companion.getClass();
                        if (thirdCallback != empty) {
                            break cacheThird;
                        }
                    }
                    ReminderModalLambda lambda = new ReminderModalLambda(13);
                    thirdCallback = lambda;
                    lambda.onIntent = onDismiss;
                    VarHandle.storeStoreFence();
                    composer1.updateRememberedValue(thirdCallback);
                }
                // Shifting dirty left by 3 moves the avatarLoader and snackbarHostState slots up
                // one place, because RolesModal takes a null first argument ahead of them;
                // avatarLoader changed (4) becomes 32. dirty >> 6 & 0x70 moves the
                // onSnackbarResult slot from bits 10 to 12 down to bits 4 to 6 of the second mask,
                // so 2048 becomes 32.
                RolesModalKt.RolesModal(null, avatarLoader, snackbarHostState, reminder, consumableFreeze,
                        nonConsumableFreeze, consumableFreezeDays, roleFlexibleEnabled, first, second,
                        (Function0) thirdCallback, onSnackbarResult, composer1, dirty << 3 & 0x3f0 | 0x1000, dirty >> 6 & 0x70);
                // A snackbar is only shown when the modal state carries snackbar info; the empty
                // group in the else branch keeps the group structure matched between the two
                // cases.
                if (reminder != null) {
                    composer1.startReplaceGroup(463232283);
                    int key = reminder.messageResId;
                    // The message arguments are copied into an array to fill the resource lookup's
                    // varargs.
                    Object[] args = ((Collection) reminder.messageArgs).toArray(new Object[0]);
                    String snackbarText = StringResources.stringResource(key, Arrays.copyOf(args, args.length), composer1);
                    // (dirty & 0x70) == 32 means snackbarHostState changed; the effect block is
                    // rebuilt when the text, the host state or onDismiss changes.
                    boolean snackbarStateChanged = (dirty & 0x70) == 32;
                    boolean invalid = composer1.changed(snackbarText) | snackbarStateChanged
                            | (dismissBits != 16384 ? false : changedFlag);
                    Object snackbarEffect = composer1.rememberedValue();
                    cacheEffect: {
                        if (!invalid) {
                            Composer.Companion.getClass();
                            if (snackbarEffect != empty) {
                                break cacheEffect;
                            }
                        }
                        snackbarEffect = new RolesReminderScreenKt$ModalState$6$1(snackbarHostState, snackbarText, onDismiss, null);
                        composer1.updateRememberedValue(snackbarEffect);
                    }
                    // The effect is keyed on snackbarHostState, and its block captures the host,
                    // the resolved text and onDismiss.
                    Effects.launchedEffect(composer1, (Function2) snackbarEffect, snackbarHostState);
                    composer1.endReplaceGroup();
                } else {
                    composer1.startReplaceGroup(463956877);
                    composer1.endReplaceGroup();
                }
                composer1.endReplaceGroup();
            } else {
                // Any modal outside the three handled states ends composition here with the
                // exception from ComposeErrors.invalidBranch.
                if (!Intrinsics.areEqual(modal, InitialModalState.INSTANCE)) {
                    throw ComposeErrors.invalidBranch(composer1, -1924752161, false);
                }
                composer1.startReplaceGroup(463996092);
                composer1.endReplaceGroup();
            }
        } else {
            // All inputs are unchanged and bit 0 is clear, so the whole modal group is reused as
            // it was.
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restarter keeps all five arguments and the caller's original changed mask for
            // the next call.
            ModalStateRestarter restarter = new ModalStateRestarter(12);
            restarter.avatarLoader = avatarLoader;
            restarter.snackbarHostState = snackbarHostState;
            restarter.modal = modal;
            restarter.onSnackbarResult = onSnackbarResult;
            restarter.onDismiss = onDismiss;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateScope(restarter);
        }
    }

    /**
     * Slots are avatarLoader 2/4, viewModel forced to 0x10 (unchanged) and navigationRouter
     * 128/256; the router must be non-null, as getClass throws first.
     */
    public static final void RolesReminderScreen(AvatarUtils avatarLoader, RolesReminderViewModel viewModel,
            RolesReminderScreenRouter navigationRouter, Composer composer, int changed) {
        navigationRouter.getClass();
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-388984638);
        int dirty = changed | (composer1.changedInstance(avatarLoader) ? 4 : 2) | 0x10
                | (composer1.changedInstance(navigationRouter) ? 256 : 128);
        RolesReminderViewModel resolvedViewModel;
        // 0x93 keeps bit 0 and the three unchanged bits; only 146 = 2 + 16 + 128 with bit 0 clear
        // may skip.
        if (composer1.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer1.startDefaults();
            int dirtyAfterDefaults;
            // With defaults still valid the passed viewModel is used; on both paths the view
            // model's slot (0x70) is cleared from the mask.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // No view model passed in: obtain one from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer1);
                if (owner == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(owner, composer1);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // From here on the resolved view model, not the argument, drives every effect and
                // callback and is the one the restarter keeps.
                resolvedViewModel = (RolesReminderViewModel) ViewModelLoader.getViewModel(
                        ImplLoader.factory.getOrCreateKotlinClass(RolesReminderViewModel.class), owner, factory, extras, composer1);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer1.endDefaults();
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            Object cachedScope = composer1.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedScope == empty) {
                cachedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer1);
                composer1.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // The snackbar host is taken from the next slot when present; otherwise
            // SnackbarStates.rememberHostState supplies it.
            Object cachedSnackbar = composer1.rememberedValue();
            SnackbarHostState snackbarHostState = (SnackbarHostState) (cachedSnackbar == empty
                    ? SnackbarStates.rememberHostState(composer1) : cachedSnackbar);
            // The router effect is rebuilt when the router, the scope or the view model instance
            // changes, while the effect key stays Unit.
            boolean invalid = composer1.changedInstance(navigationRouter) | composer1.changedInstance(coroutineScope)
                    | composer1.changedInstance(resolvedViewModel);
            Object routerEffect = composer1.rememberedValue();
            if (invalid || routerEffect == empty) {
                routerEffect = new RolesReminderScreenKt$RolesReminderScreen$1$1(navigationRouter, coroutineScope, resolvedViewModel, null);
                composer1.updateRememberedValue(routerEffect);
            }
            Effects.launchedEffect(composer1, (Function2) routerEffect, Unit.INSTANCE);
            // events starts at InitialModalState, so no modal branch is drawn before the first
            // emission.
            Object modal = FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getEvents(), InitialModalState.INSTANCE, (LifecycleOwner) null, null, null, composer1, 48, 14).getValue();
            boolean noModal = modal instanceof InitialModalState;
            boolean backChanged = composer1.changedInstance(resolvedViewModel);
            Object backCallback = composer1.rememberedValue();
            if (backChanged || backCallback == empty) {
                ReminderScreenLambda backLambda = new ReminderScreenLambda(0);
                backCallback = backLambda;
                backLambda.viewModel = resolvedViewModel;
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(backCallback);
            }
            // Default mask 0 means the enabled argument is used as given, so this back callback
            // only fires while modal is an InitialModalState.
            BackHandlerKt.BackHandler(noModal, (Function0) backCallback, composer1, 0, 0);
            composer1.startReplaceGroup(-152055952);
            // uiState starts at InitialScreenState and every value is cast to ReminderState, so
            // the initial value and each emitted one must be ReminderState instances or the cast
            // throws.
            ReminderState state = (ReminderState) FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getUiState(), InitialScreenState.INSTANCE, (LifecycleOwner) null, null, null, composer1, 48, 14).getValue();
            boolean reminderIntentChanged = composer1.changedInstance(resolvedViewModel);
            Object onReminderIntent = composer1.rememberedValue();
            if (reminderIntentChanged || onReminderIntent == empty) {
                // A bound reference to the view model's onIntent overload that takes a
                // RolesReminderIntent; it is rebuilt only when the view model instance changes.
                RolesReminderScreenKt$RolesReminderScreen$3$1$1 reference = new RolesReminderScreenKt$RolesReminderScreen$3$1$1(1,
                        resolvedViewModel, RolesReminderViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/roles/presentation/reminder/model/RolesReminderIntent;)V", 0);
                composer1.updateRememberedValue(reference);
                onReminderIntent = reference;
            }
            // Changed mask 0 leaves both comparisons to RolesReminderContent.
            RolesReminderContent(state, (Function1) (FunctionReference) onReminderIntent, composer1, 0);
            composer1.endReplaceGroup();
            boolean snackbarResultChanged = composer1.changedInstance(resolvedViewModel);
            Object snackbarResult = composer1.rememberedValue();
            if (snackbarResultChanged || snackbarResult == empty) {
                ReminderScreenLambda resultLambda = new ReminderScreenLambda(1);
                snackbarResult = resultLambda;
                resultLambda.viewModel = resolvedViewModel;
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(snackbarResult);
            }
            Function0 onSnackbarResult = (Function0) snackbarResult;
            boolean modalIntentChanged = composer1.changedInstance(resolvedViewModel);
            Object onModalIntent = composer1.rememberedValue();
            if (modalIntentChanged || onModalIntent == empty) {
                // A second bound reference, to the onIntent overload that takes a ModalIntent, is
                // handed to ModalState as onDismiss.
                RolesReminderScreenKt$RolesReminderScreen$5$1 reference = new RolesReminderScreenKt$RolesReminderScreen$5$1(1,
                        resolvedViewModel, RolesReminderViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/roles/presentation/model/ModalIntent;)V", 0);
                composer1.updateRememberedValue(reference);
                onModalIntent = reference;
            }
            // dirtyAfterDefaults & 0xe forwards the avatarLoader slot. 0x30 fills the
            // snackbarHostState slot so ModalState skips comparing it, and because (dirty & 0x70)
            // is then 48, not 32, the host never counts as changed there. modal and both callbacks
            // get zero bits and are compared inside.
            ModalState(avatarLoader, snackbarHostState, modal, onSnackbarResult, (Function1) (FunctionReference) onModalIntent,
                    composer1, dirtyAfterDefaults & 0xe | 0x30);
        } else {
            composer1.skipToGroupEnd();
            // When the group is skipped, the argument view model is the one the restarter keeps.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            ReminderScreenRestarter restarter = new ReminderScreenRestarter(0);
            restarter.avatarLoader = avatarLoader;
            restarter.viewModel = resolvedViewModel;
            restarter.router = navigationRouter;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateScope(restarter);
        }
    }

    /**
     * Wraps the screen state in a full-size Scaffold whose body lambda captures the state, the
     * dark-theme result and the callback, passed on as onIntent; both arguments are null-checked
     * first.
     */
    public static final void RolesReminderContent(ReminderState content, Function1 onSnackbarResult, Composer composer, int changed) {
        content.getClass();
        onSnackbarResult.getClass();
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1532956294);
        // content uses slot values 2/4 and onSnackbarResult 16/32; masking with 0x13 gives 18 only
        // when both are unchanged and bit 0 is clear.
        int dirty = changed | (composer1.changed(content) ? 4 : 2) | (composer1.changedInstance(onSnackbarResult) ? 32 : 16);
        if (composer1.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            boolean isDarkTheme = ThemeCheck.isDarkTheme(composer1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            modifierCompanion.then(fillMaxSize);
            ReminderContentLambda body = new ReminderContentLambda(0);
            body.state = content;
            body.isDarkTheme = isDarkTheme;
            body.onIntent = onSnackbarResult;
            VarHandle.storeStoreFence();
            Scaffolds.Scaffold(fillMaxSize, null, null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-688259945, true, body, composer1, 54), composer1, 805306374, 510);
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restarter captures the state and the callback so the composer can call this
            // function again alone.
            ComposableLambdaDispatch restarter = new ComposableLambdaDispatch(20);
            restarter.firstCapture = content;
            restarter.secondCapture = onSnackbarResult;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateScope((Function2) restarter);
        }
    }
}
