/*
 * Composes the roles list screen and its sheets. RolesListScreen remembers a composition coroutine
 * scope and a SnackbarHostState, and launches an effect built from the router, that scope and the
 * view model. It then collects the view model's roles and sheet states and passes them to
 * RolesList and RolesModalState, together with remembered callbacks that target the view model.
 * RolesList picks one of four contents inside a box and adds a fading action. RolesModalState
 * picks a confirmation modal, a role-selection modal or nothing. Each function derives change
 * bits, skips its body when nothing changed, and registers a restart lambda carrying its
 * arguments.
 */
package com.melronix.roles.presentation.list.component;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.Base32Utils;

import com.melronix.messenger.R;
import com.melronix.roles.presentation.list.router.RolesListScreenRouter;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.roleselection.component.RolesModalKt;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Action;
import androidx.compose.ui.Alignment;
import unnamed.Alignments;
import unnamed.AnimatedContentLambda;
import unnamed.AnimationSpecs;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.ConfirmationModal;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.Effects;
import androidx.compose.animation.EnterTransition;
import unnamed.ExceptionMessages;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReference;
import unnamed.EmptyStateDefaults;
import unnamed.EmptyStateKt;
import unnamed.LambdaAdapter;
import unnamed.LoadingIndicator;
import androidx.compose.runtime.CompositionLocalMap;
import com.melronix.components.utils.AvatarUtils;
import unnamed.DialogModal;
import unnamed.MembersSheetHidden;
import unnamed.ModalRestartLambda;
import unnamed.RolesModalState;
import unnamed.MembersSheetState;
import unnamed.PaddingModifiers;
import unnamed.RolesListContent;
import unnamed.RolesListItems;
import unnamed.RolesListLoading;
import unnamed.RolesListState;
import unnamed.ScreenRestartLambda;
import unnamed.UiUtils;
import unnamed.SnackbarStates;
import unnamed.SizeModifiers;
import unnamed.RolesSheetDismiss;
import unnamed.StringResources;
import unnamed.SnackbarInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.RolesModalAction;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public abstract class RolesListScreenKt {

    public static final void RolesListScreen(AvatarUtils memberListState,
                                             RolesListViewModel rolesListViewModel,
                                             RolesListScreenRouter rolesListScreenRouter,
                                             Composer composer,
                                             int changed) {

        // Both are null-checked through getClass; memberListState is not.
        rolesListViewModel.getClass();
        rolesListScreenRouter.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1416471018);
        // There is one 3-bit field per parameter, starting at bit 1. Each field takes 4, 32 or 256
        // when changedInstance reports a new instance, and 2, 16 or 128 when the instance is the
        // same.
        int dirty = changed | (composerImpl.changedInstance(memberListState) ? 4 : 2) | (composerImpl.changedInstance(rolesListViewModel) ? 32 : 16) | (composerImpl.changedInstance(rolesListScreenRouter) ? 256 : 128);

        // 0x93 keeps bit 0 and the low bit of each field; only 146 (2 | 16 | 128) skips the body.
        // Example: a new router alone gives 2 | 16 | 256, which masks to 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {

            ComposableKey key = ComposeDefaults.KEY;
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once and stored, so later recompositions get the same
            // scope back.
            if (scopeValue == empty) {

                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }

            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object sheetValue = composerImpl.rememberedValue();
            // Each rememberedValue call reads the next slot, so these reads keep their order; an
            // empty sheet slot falls back to SnackbarStates.create.
            SnackbarHostState modalSheetState = (SnackbarHostState) (sheetValue == empty ? SnackbarStates.create(composerImpl) : sheetValue);

            boolean invalid = composerImpl.changedInstance(rolesListScreenRouter) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(rolesListViewModel);
            Object effect = composerImpl.rememberedValue();

            // The effect is rebuilt when the router, the scope or the view model instance changes,
            // or on first composition.
            if (invalid || effect == empty) {

                effect = new RolesListScreenKt$RolesListScreen$1$1(rolesListScreenRouter, coroutineScope, rolesListViewModel, null);
                composerImpl.updateRememberedValue(effect);
            }

            Effects.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);

            composerImpl.startReplaceGroup(276001791);
            // Before the roles flow delivers a value, RolesListLoading is used, which RolesList
            // draws as a loading indicator.
            RolesListState rolesListState = FlowExtKt.collectAsStateWithLifecycle(rolesListViewModel.getRolesState(), RolesListLoading.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean roleClickChanged = composerImpl.changedInstance(rolesListViewModel);
            Object roleClick = composerImpl.rememberedValue();

            if (roleClickChanged || roleClick == empty) {

                // The adapter targeting the view model becomes onRoleClick; it is recreated only
                // for a new view model instance.
                LambdaAdapter adapter = new LambdaAdapter(16);
                roleClick = adapter;
                adapter.target = rolesListViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(roleClick);
            }

            Function1 onRoleClick = (Function1) roleClick;
            // Only the memberListState field (bits 1-3) is forwarded, because memberListState is
            // also the first parameter of both callees, so its bits line up there.
            int memberListStateBits = dirty & 0xe;

            RolesList(memberListState, rolesListState, onRoleClick, composerImpl, memberListStateBits);
            composerImpl.endReplaceGroup();

            // The sheet state starts as MembersSheetHidden until its flow emits, and
            // RolesModalState draws that state as nothing.
            MembersSheetState modalState = FlowExtKt.collectAsStateWithLifecycle(rolesListViewModel.getSheetState(), MembersSheetHidden.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean dismissChanged = composerImpl.changedInstance(rolesListViewModel);
            Object dismiss = composerImpl.rememberedValue();

            if (dismissChanged || dismiss == empty) {

                // This dismiss wrapper targets the view model and becomes onDismiss; it is rebuilt
                // only for a new view model instance.
                RolesSheetDismiss dismissLambda = new RolesSheetDismiss(1);
                dismiss = dismissLambda;
                dismissLambda.target = rolesListViewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(dismiss);
            }
            Action onDismiss = (Action) dismiss;

            boolean intentChanged = composerImpl.changedInstance(rolesListViewModel);
            Object modalIntent = composerImpl.rememberedValue();

            if (intentChanged || modalIntent == empty) {

                // A one-argument function reference to RolesListViewModel.onIntent becomes the
                // modal's action callback; the name and descriptor strings identify the referenced
                // method.
                RolesListScreenKt$RolesListScreen$3$2$1 intentReference = new RolesListScreenKt$RolesListScreen$3$2$1(1, rolesListViewModel,
                        RolesListViewModel.class, "onIntent",
                        "onIntent(Lunnamed/MembersSheetIntent;)V", 0);
                composerImpl.updateRememberedValue(intentReference);
                modalIntent = intentReference;
            }

            // 0x30 fills the modalSheetState field (bits 4-6). RolesModalState never compares that
            // parameter itself, so its 0x10 bit satisfies the 0x2493 skip mask there.
            RolesModalState(memberListState, modalSheetState, modalState, onDismiss, (Function1) (FunctionReference) modalIntent, composerImpl, memberListStateBits | 0x30);
        } else {

            // Nothing changed, so the previous group is kept as it was.
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {

            // The restart lambda stores all three arguments so the screen can be invoked again
            // with them.
            ScreenRestartLambda restart = new ScreenRestartLambda(29);
            restart.third = memberListState;
            restart.second = rolesListViewModel;
            restart.first = rolesListScreenRouter;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws the roles list inside a full-size box. The state selects the empty state, the no-match
     * view, the items or the loading indicator, and any other state type throws.
     */
    public static final void RolesList(AvatarUtils memberListState,
                                       RolesListState rolesListState,
                                       Function1 onRoleClick,
                                       Composer composer,
                                       int changed) {

        rolesListState.getClass();
        onRoleClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(359335373);
        // rolesListState is compared with changed, which uses equality, unlike the other two
        // parameters, so an equal but distinct state object counts as unchanged.
        int dirty = changed | (composerImpl.changedInstance(memberListState) ? 4 : 2) | (composerImpl.changed(rolesListState) ? 32 : 16) | (composerImpl.changedInstance(onRoleClick) ? 256 : 128);

        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {

            ComposableKey key = ComposeDefaults.KEY;
            boolean isContent = rolesListState instanceof RolesListContent;
            RolesListContent content;
            // isEmptyContent is passed to the bottom-end action below.
            boolean isEmptyContent;

            // Content with no roles and no search query
            if (isContent && (content = (RolesListContent) rolesListState).roles.isEmpty() && content.query.length() == 0) {
                isEmptyContent = true;
            } else {
                isEmptyContent = false;
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, 0.0F, 0.0F, 0.0F, 56.0F, 7);
            // Children are aligned top-start, and the box does not propagate minimum constraints
            // to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
            // The 64-bit compound key hash is folded into an int with Long.hashCode before it is
            // stored on the node.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);

            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();

            // During insertion a new layout node is created with the constructor; on later
            // compositions the existing node is reused.
            if (composerImpl.getInserting()) {

                composerImpl.createNode(createNode);
            } else {

                composerImpl.useNode();
            }

            // These calls write the measure policy, composition locals, key hash and modifier onto
            // the current node; the modifier is written last, after the reconcile step.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compoundKeyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

            // Each branch opens a replace group with its own key, so switching states replaces the
            // previous subtree instead of reusing its slots.
            if (isContent) {

                composerImpl.startReplaceGroup(741969581);
                RolesListContent listContent = (RolesListContent) rolesListState;
                List roles = listContent.roles;

                // Example: roles [] with query "" shows the empty state; roles [] with query "ad"
                // shows the no-match view for "ad"; any non-empty list renders the items, whatever
                // the query.
                if (roles.isEmpty() && listContent.query.length() == 0) {

                    composerImpl.startReplaceGroup(741971395);
                    EmptyStateKt.EmptyState(null, R.drawable.image_roles_neutral, 60.0F, EmptyStateDefaults.placement, 126.0F, 54.0F, 48.0F,
                            R.string.empty_state_roles_title, R.string.empty_state_roles_description, composerImpl, 1797504, 1);
                    composerImpl.endReplaceGroup();
                } else if (roles.isEmpty()) {

                    composerImpl.startReplaceGroup(741983358);
                    UiUtils.SearchNoMatchesView(listContent.query, PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 160.0F, 0.0F, 0.0F, 13), 0.0F, composerImpl, 48, 4);
                    composerImpl.endReplaceGroup();
                } else {

                    composerImpl.startReplaceGroup(741990647);
                    // dirty << 3 moves each field up one slot because render takes a leading null
                    // argument. 0x1ff0 then keeps bits 4-12, which hold the fields for
                    // memberListState, the content and onRoleClick.
                    RolesListItems.render(null, memberListState, listContent, onRoleClick, composerImpl, dirty << 3 & 0x1ff0);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            } else if (rolesListState.equals(RolesListLoading.INSTANCE)) {

                composerImpl.startReplaceGroup(741997468);
                LoadingIndicator.render(0, 1, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else {

                // Any state other than content or loading is unsupported and ends in the exception
                // built here.
                throw ExceptionMessages.invalidState(composerImpl, 741967904, false);
            }

            // The action sits bottom-end and fades in and out with matching tween specs. It is
            // visible only while the state is content, and its lambda receives isEmptyContent and
            // onRoleClick.
            Alignment actionAlignment = Alignments.BOTTOM_END;
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, actionAlignment);
            EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecs.tween(250, 6, null), 0.0F);
            ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecs.tween(250, 6, null), 0.0F);
            AnimatedContentLambda animatedContent = new AnimatedContentLambda(2);
            animatedContent.flag = isEmptyContent;
            animatedContent.callback = onRoleClick;
            VarHandle.storeStoreFence();

            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isContent, alignedModifier, enter, exit, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2101482155, true, animatedContent, composerImpl, 54), composerImpl, 200064, 16);
            // This closes the box node opened by startReusableNode, after all of its children are
            // emitted.
            composerImpl.endNode();
        } else {

            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {

            // The restart lambda stores the three arguments so RolesList can be invoked again with
            // them.
            ScreenRestartLambda restart = new ScreenRestartLambda(28);
            restart.third = memberListState;
            restart.first = rolesListState;
            restart.second = onRoleClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Renders the sheet layer chosen by modalState. DialogModal shows a confirmation modal, the
     * role-selection state shows RolesModal plus an optional snackbar effect, MembersSheetHidden
     * shows nothing, and any other state throws.
     */
    public static final void RolesModalState(AvatarUtils memberListState,
                                             SnackbarHostState modalSheetState,
                                             MembersSheetState modalState,
                                             Action onDismiss,
                                             Function1 onAction,
                                             Composer composer,
                                             int changed) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1597357068);
        // modalSheetState is not compared here, so its field comes only from the caller's changed
        // bits; modalState is compared by equality through changed.
        int dirty = changed | (composerImpl.changedInstance(memberListState) ? 4 : 2) | (composerImpl.changed(modalState) ? 256 : 128) | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024) | (composerImpl.changedInstance(onAction) ? 16384 : 8192);

        // 0x2493 keeps bit 0 and the low bit of five fields; only 9362 (2 | 16 | 128 | 1024 |
        // 8192) skips the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {

            ComposableKey key = ComposeDefaults.KEY;
            boolean isConfirmation = Intrinsics.areEqual(modalState, DialogModal.INSTANCE);
            Object empty = Composer.Companion.getEmpty();

            if (isConfirmation) {

                composerImpl.startReplaceGroup(-1756809902);
                // actionBits isolates onAction's field (bits 13-15); 16384 is what changedInstance
                // sets for a new onAction. The same test is repeated for each slot because each
                // rememberedValue reads its own slot.
                int actionBits = dirty & 0xe000;
                boolean actionChanged = actionBits == 16384;
                Object first = composerImpl.rememberedValue();

                if (actionChanged || first == empty) {

                    // Two wrappers over onAction, built with different constructor arguments,
                    // become the confirmation modal's two actions.
                    RolesModalAction firstLambda = new RolesModalAction(6);
                    first = firstLambda;
                    firstLambda.target = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(first);
                }

                Action firstAction = (Action) first;
                boolean secondChanged = actionBits == 16384;
                Object second = composerImpl.rememberedValue();

                if (secondChanged || second == empty) {

                    RolesModalAction secondLambda = new RolesModalAction(7);
                    second = secondLambda;
                    secondLambda.target = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(second);
                }

                // dirty & 0x1c00 passes only onDismiss's field (bits 10-12) to the modal.
                ConfirmationModal.render(dirty & 0x1c00, composerImpl, firstAction, (Action) second, onDismiss, null);
                composerImpl.endReplaceGroup();
            } else if ((Object) modalState instanceof RolesModalState) {

                composerImpl.startReplaceGroup(1373790629);
                RolesModalState roleSelection = (RolesModalState) (Object) modalState;
                SnackbarInfo message = roleSelection.snackbarInfo;
                List items = roleSelection.availableRoles;
                List selectedItems = roleSelection.selectedRoleIds;
                int count = roleSelection.maxRoles;
                boolean enabled = roleSelection.maxRolesReached;
                // Three callbacks wrap onAction, two used as Function1 and one as Function0, and
                // each is rebuilt only when onAction is a new instance.
                int actionBits = 0xe000 & dirty;
                boolean firstChanged = actionBits == 16384;
                Object first = composerImpl.rememberedValue();

                if (firstChanged || first == empty) {

                    RolesModalAction firstLambda = new RolesModalAction(0);
                    first = firstLambda;
                    firstLambda.target = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(first);
                }

                Function1 firstCallback = (Function1) first;
                boolean secondChanged = actionBits == 16384;
                Object second = composerImpl.rememberedValue();

                if (secondChanged || second == empty) {

                    RolesModalAction secondLambda = new RolesModalAction(1);
                    second = secondLambda;
                    secondLambda.target = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(second);
                }

                Function1 secondCallback = (Function1) second;
                boolean thirdChanged = actionBits == 16384;
                Object third = composerImpl.rememberedValue();

                if (thirdChanged || third == empty) {

                    RolesModalAction thirdLambda = new RolesModalAction(8);
                    third = thirdLambda;
                    thirdLambda.target = onAction;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(third);
                }

                // dirty << 3 & 0x3f0 moves the memberListState and modalSheetState fields up one
                // slot for RolesModal's leading null argument, and 0x1000 is also set. dirty >> 6
                // & 0x70 moves onDismiss's field to bits 4-6 of the second flags word, which is
                // where onDismiss sits as the twelfth argument.
                RolesModalKt.RolesModal(null, memberListState, modalSheetState, message,
                        items, selectedItems, count, enabled, firstCallback,
                        secondCallback, (Function0) third, (Function0) onDismiss, composerImpl, dirty << 3 & 0x3f0 | 0x1000, dirty >> 6 & 0x70);

                // A message's args are copied to an array for formatting, and the effect is keyed
                // on the SnackbarHostState. It is rebuilt when the text or onAction changes.
                // Example: args ["Admin"] then ["Mod"] yield different text, so a new effect
                // lambda is stored.
                if (message != null) {

                    composerImpl.startReplaceGroup(1374479356);
                    int resId = message.messageResId;
                    Object[] formatArgs = ((Collection) message.messageArgs).toArray(new Object[0]);

                    String text = StringResources.format(resId, Arrays.copyOf(formatArgs, formatArgs.length), composerImpl);
                    boolean textChanged = composerImpl.changed(text) | actionBits == 16384;
                    Object messageEffect = composerImpl.rememberedValue();

                    if (textChanged || messageEffect == empty) {

                        messageEffect = new RolesListScreenKt$RolesModalState$6$1(modalSheetState, text, onAction, null);
                        composerImpl.updateRememberedValue(messageEffect);
                    }

                    Effects.launchedEffect(composerImpl, (Function2) messageEffect, modalSheetState);
                    composerImpl.endReplaceGroup();
                } else {

                    // The empty group gives the no-message case its own group key.
                    composerImpl.startReplaceGroup(1375203950);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            } else {

                // MembersSheetHidden is the only state left that is allowed; anything else throws,
                // and the hidden state draws nothing but an empty group.
                if (!Intrinsics.areEqual(modalState, MembersSheetHidden.INSTANCE)) {

                    throw ExceptionMessages.invalidState(composerImpl, -1756809762, false);
                }

                composerImpl.startReplaceGroup(1375243165);
                composerImpl.endReplaceGroup();
            }
        } else {

            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {

            // The restart lambda stores all five arguments so RolesModalState can be invoked again
            // with them.
            ModalRestartLambda restart = new ModalRestartLambda(1);
            restart.first = memberListState;
            restart.second = modalSheetState;
            restart.third = modalState;
            restart.fourth = onDismiss;
            restart.fifth = onAction;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
