/*
 * Builds a screen that lists a circle's members and shows an action sheet for a selected member.
 * CircleMembersScreen resolves the view model and registers a back handler. It starts two effects:
 * one for the router, and one keyed on the search query. It then collects two flows, a members
 * state and a modal state. MembersContent renders the members state with a header that toggles on
 * a local expanded flag. ModalSheet renders the modal state, and both send user actions back
 * through function references to the view model's onIntent overloads.
 */
package com.melronix.directory.presentation.circlemembers.components;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.directory.presentation.circlemembers.router.CircleMembersRouter;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.MemberActionsSheetKt;
import unnamed.ActionCallback;
import unnamed.Alignments;
import unnamed.AlternateHeader;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ColorTokens2;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackPressCallback;
import unnamed.BackgroundModifiers;
import unnamed.Base32Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.CircleMembersList;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeContentLambda;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeDefaults;
import unnamed.ComposeListUtils;
import unnamed.ComposeRestartLambda;
import androidx.compose.runtime.CompositionContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DarkThemeCheck;
import unnamed.DialogButton;
import unnamed.Dispatcher2;
import unnamed.ExceptionMessages;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.Alignment;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.IntentCallback;
import unnamed.LayoutNodeConstants;
import unnamed.LoadingIndicator;
import unnamed.LocalViewModelOwner;
import unnamed.MemberModal;
import unnamed.MembersLoaded;
import unnamed.MembersLoading;
import unnamed.MembersUiState;
import unnamed.ModalActionCallback;
import unnamed.ModalHidden;
import unnamed.ModalState;
import unnamed.MutableStateHolder;
import unnamed.SelectableOption;
import unnamed.SizeModifiers;
import unnamed.ViewModelFactories;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Static holder for the three composable functions; it is never instantiated, and each function
 * follows the Compose calling convention of a trailing Composer plus an int of per-parameter
 * change bits.
 */
public abstract class CircleMembersScreenKt {
    /** Screen listing the members of a circle, with the member action sheet on top. */
    public static final void CircleMembersScreen(AvatarUtils avatarLoader, CircleMembersViewModel viewModel,
            CircleMembersRouter router, String query, Function0 onClose, Composer composer, int changed) {
        // The getClass calls fail fast with a NullPointerException when a required argument is
        // null; viewModel and query are not checked because viewModel may be supplied by default
        // resolution below.
        avatarLoader.getClass();
        router.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Everything between this and endRestartGroup forms one restart group, which lets Compose
        // re-run only this function when state it reads changes.
        composerImpl.startRestartGroup(334545161);
        // Each parameter gets a three-bit slot: avatarLoader at 0xe, viewModel at 0x70, router at
        // 0x380, query at 0x1c00, onClose at 0xe000. Within each slot the lower bit (2, 0x10, 128,
        // 1024, 8192) means unchanged and the higher one means changed; viewModel is always marked
        // unchanged here.
        int dirty = changed | (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | 0x10
                | (composerImpl.changedInstance(router) ? 256 : 128) | (composerImpl.changed(query) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClose) ? 16384 : 8192);
        boolean z = true;
        CircleMembersViewModel resolvedViewModel;
        // 0x2493 masks bit 0 plus the unchanged bit of all five slots, and 9362 is those five bits
        // alone. For example, if only query changed, bit 1024 is absent, the masked value is 8338,
        // and the body executes; the body is skipped only when every slot reports unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            // Bit 0 of changed with valid defaults means this is a restart carrying an already
            // resolved view model. The defaults group is skipped and the passed instance is
            // reused; on any other path the view model is obtained from the store owner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Default argument: obtain the view model from the current store owner
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composerImpl);
                // Without a store owner no view model can be created, so the function stops after
                // raising the error and emits nothing further.
                if (owner == null) {
                    IllegalStateHelper.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner, so the view model is scoped
                // to that owner's store and survives recompositions and configuration changes.
                ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                // Owners exposing a default factory also supply their own creation extras; any
                // other owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (CircleMembersViewModel) ComposeListUtils.obtainViewModel(
                        ImplLoader.instance.getOrCreateKotlinClass(CircleMembersViewModel.class), owner, factory, extras, composerImpl);
                flags = dirty & ~0x70;
            }
            composerImpl.endDefaults();
            ComposableKey marker = ComposeDefaults.key;
            // A remembered slot still holds the Composer empty sentinel only on first composition,
            // so the composition-bound coroutine scope is created once and cancelled when this
            // call leaves composition.
            Object scopeSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // True only when onClose's slot carries the changed bit 16384, so the back callback is
            // rebuilt whenever a new onClose arrives and the back handler always calls the latest
            // one.
            boolean onCloseChanged = (0xe000 & flags) == 16384;
            Object backSlot = composerImpl.rememberedValue();
            if (onCloseChanged || backSlot == empty) {
                BackPressCallback backCallback = new BackPressCallback(8);
                backSlot = backCallback;
                backCallback.callback = onClose;
                // The fence orders the field write before the object is stored in the slot table,
                // so a reader of the remembered value sees the callback already assigned.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(backSlot);
            }
            // The trailing default mask 1 marks the first argument as defaulted, so the false
            // passed there is not used and the handler keeps its default enabled state.
            BackHandlerKt.BackHandler(false, (Function0) backSlot, composerImpl, 0, 1);
            // The router effect block is rebuilt when the router, scope or view model instance
            // changes, since it captures all three.
            boolean routerEffectChanged = composerImpl.changedInstance(router) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(resolvedViewModel);
            Object routerEffectSlot = composerImpl.rememberedValue();
            if (routerEffectChanged || routerEffectSlot == empty) {
                routerEffectSlot = new CircleMembersScreenKt$CircleMembersScreen$2$1(router, coroutineScope, resolvedViewModel, null);
                composerImpl.updateRememberedValue(routerEffectSlot);
            }
            Function2 routerEffect = (Function2) routerEffectSlot;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, this effect starts once when the screen enters composition and is not
            // restarted when a new block is remembered above.
            EffectsKt.LaunchedEffect(unit, routerEffect, composerImpl, 0);
            // Mirrors onCloseChanged for the query slot: 2048 is the changed bit inside mask
            // 0x1c00.
            boolean queryChanged = (flags & 0x1c00) != 2048 ? false : z;
            boolean queryEffectChanged = composerImpl.changedInstance(resolvedViewModel) | queryChanged;
            Object queryEffectSlot = composerImpl.rememberedValue();
            if (queryEffectChanged || queryEffectSlot == empty) {
                queryEffectSlot = new CircleMembersScreenKt$CircleMembersScreen$3$1(query, resolvedViewModel, null);
                composerImpl.updateRememberedValue(queryEffectSlot);
            }
            // Keyed on query and the view model, so each new query cancels the running coroutine
            // and starts the block again with the new value.
            EffectsKt.LaunchedEffect(query, resolvedViewModel, (Function2) queryEffectSlot, composerImpl, 0);
            composerImpl.startReplaceGroup(-624626013);
            // Collection is lifecycle-aware, so the flow is only collected while the lifecycle is
            // active; until the first emission the content shows MembersLoading.
            MembersUiState members = (MembersUiState) FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getState(), MembersLoading.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object membersIntentSlot = composerImpl.rememberedValue();
            // The function reference to onIntent taking a CircleMembersIntent is rebuilt only for
            // a different view model instance, keeping a stable lambda that does not force
            // MembersContent to recompose.
            if (viewModelChanged || membersIntentSlot == empty) {
                CircleMembersScreenKt$CircleMembersScreen$4$1$1 membersIntent = new CircleMembersScreenKt$CircleMembersScreen$4$1$1(1,
                        resolvedViewModel, CircleMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/directory/presentation/circlemembers/model/CircleMembersIntent;)V", 0);
                composerImpl.updateRememberedValue(membersIntent);
                membersIntentSlot = membersIntent;
            }
            Function1 onMembersIntent = (Function1) membersIntentSlot;
            int avatarLoaderFlags = flags & 0xe;
            // MembersContent's fourth parameter slot is 0x1c00, so onClose's bits are shifted
            // right by three. For example, a changed onClose (16384) becomes 2048, telling
            // MembersContent the value changed so it skips its own comparison; avatarLoader keeps
            // its 0xe slot unchanged.
            MembersContent(avatarLoader, members, onMembersIntent, onClose, composerImpl, avatarLoaderFlags | flags >> 3 & 0x1c00);
            composerImpl.endReplaceGroup();
            // The effect flow drives the action sheet; until it emits, the modal is treated as
            // hidden.
            ModalState state = (ModalState) FlowExtKt.collectAsStateWithLifecycle(resolvedViewModel.getEffect(), ModalHidden.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean dismissChanged = composerImpl.changedInstance(resolvedViewModel);
            Object dismissSlot = composerImpl.rememberedValue();
            // The dismiss callback captures the view model, so it is recreated only when a
            // different instance is resolved.
            if (dismissChanged || dismissSlot == empty) {
                ActionCallback actionCallback = new ActionCallback(28);
                dismissSlot = actionCallback;
                actionCallback.target = resolvedViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismissSlot);
            }
            Function0 onDismiss = (Function0) dismissSlot;
            boolean modalIntentChanged = composerImpl.changedInstance(resolvedViewModel);
            Object modalIntentSlot = composerImpl.rememberedValue();
            if (modalIntentChanged || modalIntentSlot == empty) {
                CircleMembersScreenKt$CircleMembersScreen$5$2$1 modalIntent = new CircleMembersScreenKt$CircleMembersScreen$5$2$1(1,
                        resolvedViewModel, CircleMembersViewModel.class, "onIntent",
                        "onIntent(Lcom/melronix/directory/presentation/circlemembers/model/ModalIntent;)V", 0);
                composerImpl.updateRememberedValue(modalIntent);
                modalIntentSlot = modalIntent;
            }
            // Only avatarLoader's change bits are forwarded; ModalSheet compares state and both
            // callbacks itself because their slots arrive as zero.
            ModalSheet(avatarLoader, state, onDismiss, (Function1) modalIntentSlot, composerImpl, avatarLoaderFlags);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // The restart lambda stores the resolved view model rather than the original argument.
        // When Compose later re-invokes this function, the view model comes back through the
        // restart path rather than being resolved again.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposeContentLambda restart = new ComposeContentLambda(10);
            restart.first = avatarLoader;
            restart.second = resolvedViewModel;
            restart.third = router;
            restart.fourth = query;
            restart.fifth = onClose;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /** Action sheet for a selected member; shows nothing while the modal is hidden. */
    public static final void ModalSheet(AvatarUtils avatarLoader, ModalState state, Function0 onDismiss,
            Function1 onIntent, Composer composer, int changed) {
        // The modal state and both callbacks must be non-null; avatarLoader is not checked here.
        state.getClass();
        onDismiss.getClass();
        onIntent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1107147971);
        int dirty;
        // A zero slot means the caller passed no change information, so each parameter is compared
        // here against the value remembered from the last composition.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When bit 0x40 is set the state is compared by identity, otherwise by equals, so equal
        // but distinct state objects count as unchanged only in the equals mode.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onIntent) ? 2048 : 1024;
        }
        // Same skip rule as the screen function but over four slots: 0x493 masks bit 0 and four
        // unchanged bits, and 1170 is those four bits alone.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableKey marker = ComposeDefaults.key;
            // Each branch opens a replace group with its own key, so switching between a shown and
            // hidden modal replaces the group's slots instead of misaligning remembered values.
            if (state instanceof MemberModal) {
                composerImpl.startReplaceGroup(1182698212);
                MemberModal memberModal = (MemberModal) state;
                SelectableOption option = memberModal.option;
                String optionKey = option.getVariant();
                String description = option.getDescription();
                composerImpl.startReplaceGroup(1182704800);
                // Actions are rebuilt on every execution; only their callbacks are remembered.
                ArrayList actions = new ArrayList<>();
                boolean isCurrentUser = memberModal.isCurrentUser;
                Object empty = Composer.Companion.getEmpty();
                // A member other than the current user gets a send-message action first; for the
                // current user only the profile action is added.
                if (!isCurrentUser) {
                    composerImpl.startReplaceGroup(666277918);
                    Integer sendIcon = R.drawable.ic_send_message;
                    // The callback is rebuilt when the state slot reports changed (32), when
                    // identity comparison finds a new state instance, or when onIntent reports
                    // changed (2048). Either way it never captures a stale member or handler.
                    boolean sendChanged = ((dirty & 0x70) == 32 || ((dirty & 0x40) != 0 && composerImpl.changedInstance(state)))
                            | ((dirty & 0x1c00) == 2048);
                    Object sendSlot = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (sendChanged || sendSlot == empty) {
                        ModalActionCallback sendMessage = new ModalActionCallback(0);
                        sendSlot = sendMessage;
                        sendMessage.modalState = state;
                        sendMessage.onIntent = onIntent;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(sendSlot);
                    }
                    Function0 onSendMessage = (Function0) sendSlot;
                    actions.add(new DialogButton("action_send_message", sendIcon, R.string.send_message, onSendMessage, 8));
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure of this branch parallel to the
                    // send-message branch.
                    composerImpl.startReplaceGroup(666812234);
                    composerImpl.endReplaceGroup();
                }
                // The profile action is added for every member, including the current user, and
                // always appears after the optional send-message action.
                Integer profileIcon = R.drawable.ic_account_outline;
                boolean profileChanged = ((dirty & 0x70) == 32 || ((dirty & 0x40) != 0 && composerImpl.changedInstance(state)))
                        | ((dirty & 0x1c00) == 2048);
                Object profileSlot = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (profileChanged || profileSlot == empty) {
                    ModalActionCallback viewProfile = new ModalActionCallback(1);
                    profileSlot = viewProfile;
                    viewProfile.modalState = state;
                    viewProfile.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(profileSlot);
                }
                Function0 onViewProfile = (Function0) profileSlot;
                actions.add(new DialogButton("action_view_profile", profileIcon, R.string.view_profile, onViewProfile, 8));
                composerImpl.endReplaceGroup();
                // The change bits are moved into the callee's slots. onDismiss's bits (0x380)
                // shift left by 15 to 0x1c00000, the eighth parameter's slot, and avatarLoader's
                // bits shift left by three to 0x70. The default mask 37 (1+4+32) marks the first,
                // third and sixth arguments as defaulted.
                MemberActionsSheetKt.MemberActionsSheet(null, avatarLoader, false, optionKey, description, null, actions, onDismiss,
                        composerImpl, dirty << 15 & 0x1c00000 | dirty << 3 & 0x70, 37);
                composerImpl.endReplaceGroup();
            } else if (state.equals(ModalHidden.INSTANCE)) {
                composerImpl.startReplaceGroup(-1989688503);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1989655643);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposeRestartLambda restart = new ComposeRestartLambda(2);
            restart.first = avatarLoader;
            restart.second = state;
            restart.third = onDismiss;
            restart.fourth = onIntent;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /** Column with the animated header and either a loading indicator or the member list. */
    public static final void MembersContent(AvatarUtils avatarLoader, MembersUiState state, Function1 onIntent,
            Function0 onClose, Composer composer, int changed) {
        state.getClass();
        onIntent.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1158291684);
        int dirty;
        // Same per-slot comparison as ModalSheet, with onIntent in the 0x380 slot and onClose in
        // the 0xc00 slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onIntent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        // Skipped only when all four slots report unchanged and bit 0 is clear; 1170 equals the
        // four unchanged bits.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableKey marker = ComposeDefaults.key;
            // The expanded flag is created once with value false and survives recompositions; its
            // structural equality policy means writing the same value does not trigger
            // recomposition.
            Object expandedSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            modifierCompanion.then(fillMaxSize);
            // The column fills the available size and paints the dark or light background token
            // according to the current theme, with a rectangular shape.
            Modifier backgroundModifier = BackgroundModifiers.background(fillMaxSize,
                    DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground, RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            Alignment.Horizontal alignment = Alignments.start;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created from the factory; on later passes
            // the existing node is reused, and the updateIfChanged calls below write only
            // properties whose value differs.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
            Integer keyHash = hashCode;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The regular header is shown while not expanded, the alternate one while expanded
            boolean headerVisible = !(Boolean) expanded.getValue();
            // The header lambda captures the current state and onClose; remembering it under a
            // fixed key reuses one lambda object across recompositions while letting captured
            // values update.
            ComposeContentLambda2 contentLambda2 = new ComposeContentLambda2(4);
            contentLambda2.capturedFirst = state;
            contentLambda2.capturedSecond = onClose;
            VarHandle.storeStoreFence();
            ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(1054165006, true, contentLambda2, composerImpl, 54);
            ColumnScope animationScope = ColumnScopeInstance.INSTANCE;
            // The two AnimatedVisibility calls take opposite flags, so at any time exactly one
            // header is visible and changing the expanded flag animates the swap between them.
            AnimatedVisibilityKt.AnimatedVisibility(animationScope, headerVisible, null, null, null, null, (Function3) headerContent, composerImpl, 1572870, 30);
            AnimatedVisibilityKt.AnimatedVisibility(animationScope, (Boolean) expanded.getValue(), null, null, null, null,
                    (Function3) AlternateHeader.content, composerImpl, 1572870, 30);
            // Loading shows an indicator weighted to take all remaining height below the header.
            if (state.equals(MembersLoading.INSTANCE)) {
                composerImpl.startReplaceGroup(444034892);
                LoadingIndicator.Indicator(0, 0, composerImpl, ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true));
                composerImpl.endReplaceGroup();
            } else {
                // Any state that is neither loading nor loaded throws, so adding a new
                // MembersUiState case requires a branch here.
                if (!(state instanceof MembersLoaded)) {
                    throw ExceptionMessages.unexpectedBranch(composerImpl, 444033932, false);
                }
                composerImpl.startReplaceGroup(880333774);
                Modifier listModifier = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                MembersLoaded loaded = (MembersLoaded) state;
                SelectableOption option = loaded.option;
                List members = loaded.members;
                // 256 is the changed bit in onIntent's slot; both list callbacks wrap onIntent and
                // are rebuilt whenever it changes.
                int onIntentFlags = dirty & 0x380;
                boolean firstChanged = onIntentFlags == 256;
                Object firstSlot = composerImpl.rememberedValue();
                if (firstChanged || firstSlot == empty) {
                    IntentCallback intentCallback = new IntentCallback(11);
                    firstSlot = intentCallback;
                    intentCallback.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(firstSlot);
                }
                Function1 firstCallback = (Function1) firstSlot;
                boolean secondChanged = onIntentFlags == 256;
                Object secondSlot = composerImpl.rememberedValue();
                if (secondChanged || secondSlot == empty) {
                    IntentCallback intentCallback = new IntentCallback(12);
                    secondSlot = intentCallback;
                    intentCallback.onIntent = onIntent;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(secondSlot);
                }
                Function1 secondCallback = (Function1) secondSlot;
                // The expand callback wraps only the expanded state object, which is itself
                // remembered for the composition's lifetime, so this holder is created once and
                // never rebuilt.
                Object expandSlot = composerImpl.rememberedValue();
                if (expandSlot == empty) {
                    MutableStateHolder mutableStateHolder = new MutableStateHolder(9);
                    expandSlot = mutableStateHolder;
                    mutableStateHolder.expanded = expanded;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(expandSlot);
                }
                // avatarLoader's bits shift left by three into the list's second slot (0x70), and
                // the fixed 0x180000 fills the seventh argument's slot, which holds the expand
                // callback.
                CircleMembersList.MembersList(listModifier, avatarLoader, option, members, firstCallback, secondCallback,
                        (Function1) expandSlot, composerImpl, dirty << 3 & 0x70 | 0x180000, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode; every emitted child above
            // belongs to it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda keeps the original changed bits so a scoped recomposition re-enters
        // with the same comparison rules.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ComposeRestartLambda restart = new ComposeRestartLambda(3);
            restart.first = avatarLoader;
            restart.second = state;
            restart.third = onIntent;
            restart.fourth = onClose;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }
}
