/*
 * Compose UI for the edit-profile screen. EditProfileScreen collects two flows from
 * EditProfileViewModel: a user-list state starting at Loading and a modal state starting at
 * FlowModal.None. It hands each to a child composable along with callbacks remembered against the
 * viewModel instance. UserListState draws a full-size box holding either a loading spinner or role
 * chips, and ModalState picks a loading modal, a roles modal with an optional snackbar effect, or
 * nothing. Every function opens a restart group, skips its body when its change bits show nothing
 * differs, and registers a restart lambda so Compose can rerun it alone.
 */
package com.melronix.profile.presentation.editprofile.component;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;
import com.melronix.roles.presentation.roleselection.component.RolesModalKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.ActionCallbacks;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import com.melronix.components.utils.AvatarUtils;
import unnamed.Base32Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ColorTheme;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Dispatcher2;
import unnamed.EditProfileLambda;
import kotlin.jvm.functions.Function2;
import unnamed.ExceptionMessages;
import unnamed.FactoryThunk;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LayoutNodeConstants;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.FunctionReference;
import unnamed.ModalCallback;
import unnamed.ModalComponents;
import unnamed.FlowModal;
import unnamed.ModalLoading;
import unnamed.ModalStateLambda;
import unnamed.RoleCallback;
import unnamed.RoleTooltipComposables;
import unnamed.RolesModalState;
import unnamed.SnackbarInfo;
import unnamed.StringResources;
import unnamed.TextUtils2;
import unnamed.UiHelpersKt;
import unnamed.UserListLoaded;
import unnamed.EditProfileUiState;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.SizeModifiers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;

public abstract class EditProfileComponents {
  public static final void EditProfileScreen(final AvatarUtils state, final EditProfileViewModel viewModel, Composer $composer, final int $changed) {
    // getClass() throws NullPointerException at once when viewModel is null.
    viewModel.getClass();
    final ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-1776579515);
    // state adds 4 when it changed and 2 when not, viewModel adds 32 or 16. The body is skipped
    // only when ($dirty & 19) equals 18: with neither changed and no force bit set in $changed, 2
    // | 16 = 18, so skipToGroupEnd runs instead.
    int $dirty = $changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);

    if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
      final ComposableKey key = ComposeDefaults.defaultKey;
      Object remembered = composer.rememberedValue();
      Composer.Companion.getClass();
      final Object empty = Composer.Companion.getEmpty();
      // On first composition the slot holds the empty sentinel, so a SnackbarHostState comes from
      // CommonUtils.createAndRemember; later passes reuse the stored instance, which keeps
      // snackbar state across recompositions.
      final SnackbarHostState snackbarHostState = (SnackbarHostState) (remembered == empty ? CommonUtils.createAndRemember(composer) : remembered);
      composer.startReplaceGroup(2104080115);
      // Collected through the lifecycle-aware helper, so the first frame shows Loading before the
      // view model's flow emits.
      EditProfileUiState userListState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), EditProfileUiState.Loading.INSTANCE, (LifecycleOwner) null, null, null, composer, 48, 14).getValue();
      boolean viewModelChanged = composer.changedInstance(viewModel);
      Object onIntent = composer.rememberedValue();
      // The bound onIntent reference is rebuilt only on first composition or when the view model
      // instance changes; otherwise the same object is passed down, so UserListState sees an
      // unchanged callback and can skip.
      if (viewModelChanged || onIntent == empty) {
        com.melronix.profile.presentation.editprofile.component.EditProfileScreenKt$EditProfileScreen$1$1$1 reference = new com.melronix.profile.presentation.editprofile.component.EditProfileScreenKt$EditProfileScreen$1$1$1(1, viewModel, EditProfileViewModel.class, "onIntent", "onIntent(Lcom/melronix/profile/presentation/editprofile/model/EditProfileIntent;)V", 0);
        composer.updateRememberedValue(reference);
        onIntent = reference;
      }

      UserListState(userListState, (Function1) (FunctionReference) onIntent, composer, 0);
      composer.endReplaceGroup();
      // The modal flow starts at FlowModal.None, so no modal is drawn until the view model emits.
      FlowModal modalState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), FlowModal.None.INSTANCE, (LifecycleOwner) null, null, null, composer, 0, 14).getValue();
      viewModelChanged = composer.changedInstance(viewModel);
      Object onDismiss = composer.rememberedValue();
      if (viewModelChanged || onDismiss == empty) {
        FactoryThunk thunk = new FactoryThunk(13);
        onDismiss = thunk;
        thunk.target = viewModel;
        // The fence keeps the store to thunk.target ordered before the thunk is stored in the
        // composition, so it is never seen there without its target.
        VarHandle.storeStoreFence();
        composer.updateRememberedValue(onDismiss);
      }

      final Function0 onDismissModal = (Function0) onDismiss;
      viewModelChanged = composer.changedInstance(viewModel);
      Object onModalIntentRef = composer.rememberedValue();
      if (viewModelChanged || onModalIntentRef == empty) {
        // A second reference binds the other onIntent overload, the one taking a ModalIntent, so
        // modal events reach the same view model apart from screen intents.
        com.melronix.profile.presentation.editprofile.component.EditProfileScreenKt$EditProfileScreen$2$2$1 reference = new com.melronix.profile.presentation.editprofile.component.EditProfileScreenKt$EditProfileScreen$2$2$1(1, viewModel, EditProfileViewModel.class, "onIntent", "onIntent(Lcom/melronix/roles/presentation/model/ModalIntent;)V", 0);
        composer.updateRememberedValue(reference);
        onModalIntentRef = reference;
      }

      final Function1 onModalIntent = (Function1) (FunctionReference) onModalIntentRef;
      // ModalState never checks snackbarHostState itself, so the 48 in its $changed supplies that
      // parameter's bits; only the state bits (& 14) are forwarded from this call's own $dirty.
      ModalState(state, snackbarHostState, modalState, onDismissModal, onModalIntent, composer, $dirty & 14 | 48);
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null scope means this group can be recomposed on its own; the restart lambda captures
    // state and viewModel so Compose can rerun just this function.
    final ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final EditProfileLambda restart = new EditProfileLambda(2);
      restart.roleState = state;
      restart.viewModel = viewModel;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
    }

  }

  /**
   * Chooses the modal from modalState: ModalLoading gives a loading modal, a RolesModalState gives
   * the roles modal plus an optional snackbar effect, FlowModal.None gives nothing, and any other
   * value throws.
   */
  public static final void ModalState(final AvatarUtils state, final SnackbarHostState snackbarHostState, final FlowModal modalState, final Function0 onDismissModal, final Function1 onModalIntent, Composer $composer, final int $changed) {
    final ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-841239110);

    // No bits are computed here for snackbarHostState; they come only from $changed. The skip test
    // reads one bit of each parameter's slot plus the force bit: with every parameter unchanged, 2
    // + 16 + 128 + 1024 + 8192 = 9362, which equals ($dirty & 9363), so the body is skipped.
    int $dirty = $changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(modalState) ? 256 : 128)
        | (composer.changedInstance(onDismissModal) ? 2048 : 1024) | (composer.changedInstance(onModalIntent) ? 16384 : 8192);

    if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
      final ComposableKey key = ComposeDefaults.defaultKey;
      boolean loading = TextUtils2.safeEquals((Object) modalState, (Object) ModalLoading.INSTANCE);
      final Object empty = Composer.Companion.getEmpty();
      if (loading) {
        composer.startReplaceGroup(-976924168);
        // 0xE000 isolates onModalIntent's three bits; they equal 16384 only when changedInstance
        // found a new instance, so the remembered callbacks below are rebuilt only then or on
        // first composition.
        boolean intentChanged = ($dirty & '\uE000') == 16384;
        Object onCancel = composer.rememberedValue();
        if (intentChanged || onCancel == empty) {
          ActionCallbacks callbacks = new ActionCallbacks(3);
          onCancel = callbacks;
          callbacks.callback = onModalIntent;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onCancel);
        }

        Object onError = composer.rememberedValue();
        if (intentChanged || onError == empty) {
          ActionCallbacks callbacks = new ActionCallbacks(4);
          onError = callbacks;
          callbacks.callback = onModalIntent;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onError);
        }

        // $dirty & 7168 keeps only onDismissModal's change bits for LoadingModal, since the other
        // two callbacks are the remembered wrappers built above.
        ModalComponents.LoadingModal($dirty & 7168, composer, (Function0) onCancel, (Function0) onError, onDismissModal, (Object) null);
        composer.endReplaceGroup();
      } else if ((Object) modalState instanceof RolesModalState) {
        composer.startReplaceGroup(-219556881);
        final RolesModalState rolesModal = (RolesModalState) (Object) modalState;
        final SnackbarInfo snackbarInfo = rolesModal.snackbarInfo;
        final List availableRoles = rolesModal.availableRoles;
        List selectedRoleIds = rolesModal.selectedRoleIds;
        int maxRoles = rolesModal.maxRoles;
        boolean maxRolesReached = rolesModal.maxRolesReached;
        boolean intentChanged = ($dirty & '\uE000') == 16384;
        Object onRoleClick = composer.rememberedValue();
        if (intentChanged || onRoleClick == empty) {
          RoleCallback roleCallback = new RoleCallback(29);
          onRoleClick = roleCallback;
          roleCallback.callback = onModalIntent;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onRoleClick);
        }

        Object onSelectionChange = composer.rememberedValue();
        if (intentChanged || onSelectionChange == empty) {
          ModalCallback modalCallback = new ModalCallback(0);
          onSelectionChange = modalCallback;
          modalCallback.callback = onModalIntent;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onSelectionChange);
        }

        Object onConfirm = composer.rememberedValue();
        if (intentChanged || onConfirm == empty) {
          ActionCallbacks callbacks = new ActionCallbacks(5);
          onConfirm = callbacks;
          callbacks.callback = onModalIntent;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onConfirm);
        }

        // RolesModal takes a leading null, so the first flag word shifts the state and
        // snackbarHostState bits up one slot (<< 3, & 1008). onDismissModal is its twelfth
        // argument, which falls in the second flag word, so >> 6 & 112 moves its bits from 10–12
        // down to 4–6.
        RolesModalKt.RolesModal(null, state, snackbarHostState, snackbarInfo, availableRoles, selectedRoleIds, maxRoles, maxRolesReached, (Function1) onRoleClick, (Function1) onSelectionChange, (Function0) onConfirm, onDismissModal, composer, $dirty << 3 & 1008 | 4096, $dirty >> 6 & 112);
        SnackbarInfo pendingSnackbar = rolesModal.snackbarInfo;
        // The null case still opens an empty group with its own key, so Compose can tell the
        // with-snackbar and without-snackbar layouts apart between recompositions.
        if (pendingSnackbar == null) {
          composer.startReplaceGroup(-218879687);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-218879686);
          int messageRes = pendingSnackbar.messageResId;
          // messageArgs is copied into an array and spread as varargs into the string resource
          // lookup.
          Object[] args = ((Collection) pendingSnackbar.messageArgs).toArray(new Object[0]);
          String message = StringResources.stringResource(messageRes, Arrays.copyOf(args, args.length), composer);
          // The effect object is rebuilt when the resolved message text or onModalIntent changes;
          // LaunchedEffect, keyed on the host, message and intent, restarts its coroutine when any
          // key changes and cancels it when this branch leaves composition.
          boolean effectChanged = composer.changed(message) | (($dirty & '\uE000') == 16384);
          Object effect = composer.rememberedValue();
          if (effectChanged || effect == empty) {
            effect = new com.melronix.profile.presentation.editprofile.component.EditProfileScreenKt$ModalState$6$1$1(snackbarHostState, message, onModalIntent, null);
            composer.updateRememberedValue(effect);
          }

          EffectsKt.LaunchedEffect(snackbarHostState, message, onModalIntent, (Function2) effect, composer, 0);
          composer.endReplaceGroup();
        }

        composer.endReplaceGroup();
      } else {
        // Only FlowModal.None is accepted here; any other FlowModal value throws, so a new modal
        // type needs its own branch above.
        if (!TextUtils2.safeEquals((Object) modalState, (Object) FlowModal.None.INSTANCE)) {
          throw ExceptionMessages.unexpectedState(composer, -976924073, false);
        }

        composer.startReplaceGroup(-218150380);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }

    final ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // ModalStateLambda(0) captures all five arguments so the scope can rerun this function with
      // the same inputs.
      final ModalStateLambda restart = new ModalStateLambda(0);
      restart.state = state;
      restart.snackbarHostState = snackbarHostState;
      restart.modalState = modalState;
      restart.onDismissModal = onDismissModal;
      restart.onModalIntent = onModalIntent;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
    }

  }

  public static final void UserListState(final EditProfileUiState state, final Function1 onRoleAction, Composer $composer, final int $changed) {
    // Both arguments are null-checked through getClass before any composition work starts.
    state.getClass();
    onRoleAction.getClass();
    final ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(2031077145);
    // state is compared with changed, which uses equals, while the callback uses changedInstance,
    // an identity check, so an equal but newly built state still counts as unchanged.
    int $dirty = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRoleAction) ? 32 : 16);

    if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
      final ComposableKey key = ComposeDefaults.defaultKey;
      final Modifier.Companion modifierCompanion = Modifier.Companion;
      final Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
      Alignment.Companion.getClass();
      // The box content is measured with a policy built from Alignments.CENTER; the key hash,
      // composition locals and materialized modifier gathered next are written to the layout node
      // below.
      final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
      final int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      final CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
      final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
      LayoutNodeConstants.Companion.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      // On first composition the node is created from the ComposeUiNode constructor, and on later
      // passes the existing node is reused; the Base32Utils.updateIfChanged calls then apply the
      // measure policy, locals, key hash and modifier setters.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
      final Integer hash = compoundKeyHash;
      Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
      Base32Utils.dispatchEvent(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
      // Loading shows a spinner, UserListLoaded shows role chips for its users, and any other
      // state throws.
      if (state.equals(EditProfileUiState.Loading.INSTANCE)) {
        composer.startReplaceGroup(933433317);
        UiHelpersKt.LoadingSpinner(ColorTheme.size(modifierCompanion, 24.0F), false, composer, 6, 2);
        composer.endReplaceGroup();
      } else {
        if (!((Object) state instanceof UserListLoaded)) {
          throw ExceptionMessages.unexpectedState(composer, 933431824, false);
        }

        composer.startReplaceGroup(933438076);
        ArrayList users = ((UserListLoaded) (Object) state).users;
        // ($dirty & 112) == 32 only when onRoleAction is a new instance, so otherwise the wrapping
        // callback is kept across recompositions.
        boolean callbackChanged = ($dirty & 112) == 32;
        Object onRoleToggled = composer.rememberedValue();
        if (callbackChanged || onRoleToggled == Composer.Companion.getEmpty()) {
          ActionCallbacks callbacks = new ActionCallbacks(2);
          onRoleToggled = callbacks;
          callbacks.callback = onRoleAction;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(onRoleToggled);
        }

        RoleTooltipComposables.RoleChips(users, (Function0) onRoleToggled, composer, 0);
        composer.endReplaceGroup();
      }

      // Closes the node opened by startReusableNode; both branches must reach it so the node and
      // group structure stay balanced.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }

    final ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures state and onRoleAction so this function can be rerun alone
      // when its scope is invalidated.
      final ModalStateLambda restart = new ModalStateLambda(22);
      restart.capturedA = state;
      restart.capturedB = onRoleAction;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
    }

  }
}
