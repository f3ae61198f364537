/*
 * Builds the account screen with Jetpack Compose: a profile row with a round avatar, a snackbar
 * for errors, and an action sheet for changing the avatar. AccountScreen resolves the
 * AccountViewModel, registers an activity-result launcher and two launched effects, and collects
 * two flows from the model. The UI-state flow drives ScreenState, which shows a spinner or the
 * Profile row plus an optional snackbar. The loading-state flow drives AvatarActionSheet. User
 * actions travel back to the model as AccountIntent or ModalIntent values through remembered
 * function references to its two onIntent overloads.
 */
package com.melronix.account.presentation.component;



import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import unnamed.Base32Utils;

import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

import com.melronix.account.presentation.model.AccountState;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.account.presentation.model.AccountUiState;
import com.melronix.account.presentation.model.SnackbarInfo;
import unnamed.AccountScreenRestarter;
import unnamed.ActionSheetKt;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.AvatarClick;
import androidx.compose.ui.draw.ClipKt;
import unnamed.BackgroundModifiers;
import unnamed.ClickableModifiers;
import unnamed.SizeModifiers;
import unnamed.PaddingModifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.ComposableLambdas;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposeErrors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import unnamed.DismissCallback;
import unnamed.Effects;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.IconButtons;
import unnamed.BitmapImages;
import androidx.compose.foundation.ImageKt;
import unnamed.ImplLoader;
import unnamed.CollectionUtilsKt;
import unnamed.DarkThemeCheck;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.FunctionReference;
import com.melronix.account.presentation.model.LoadingState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.ColorTokens2;
import unnamed.ProfileRestarter;
import unnamed.UiHelpersKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScreenStateRestarter;
import unnamed.DialogButton;
import unnamed.SheetActionCallback;
import unnamed.SheetRestarter;
import unnamed.SheetToggle;
import unnamed.SnackbarSlot;
import unnamed.SnackbarStates;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.State;
import unnamed.StringResources;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyles;
import unnamed.TextComposable;
import kotlin.Unit;
import unnamed.AppConfiguration;
import unnamed.ViewModelCallback;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelFactories;
import unnamed.IllegalStateHelper;
import unnamed.ViewModelResolver;

import unnamed.ViewModelStoreOwnerLocal;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlin.jvm.functions.Function3;

/**
 * Account screen with profile picture and avatar action sheet.
 *
 * @param state account screen state
 * @param viewModel account view model
 * @param router navigation router
 * @param profile user's profile
 * @param onAction callback that will be invoked when the user performs an action
 */
public abstract class AccountScreenKt {
   /**
    * Entry composable. The router, the composition coroutine scope, the resolved model and the
    * activity launcher all go into one launched effect. Each remembered callback is rebuilt only
    * when an input it captures reports a change.
    */
   public static final void AccountScreen(AvatarUtils state, AccountViewModel viewModel, AccountRouter router, AppConfiguration profile, Function0 onAction, Composer $composer, int $changed) {
      // getClass() throws on a null router before any composition group is opened.
      router.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(738496851);
      // Each parameter gets a 3-bit slot in dirty: 4/2, 0x10, 256/128, 2048/1024 and 16384/8192
      // mean changed/same for slots 0 to 4. The viewModel slot is always set to 0x10 ("same"), so
      // a different viewModel argument never stops the body from being skipped.
      int dirty = $changed | (composer.changedInstance(state) ? 4 : 2) | 0x10 | (composer.changedInstance(router) ? 256 : 128) | (composer.changed(profile) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
      AccountViewModel result;
      // The body is skipped only when every slot holds its "same" bit and bit 0 (forced
      // recomposition) is clear: 2+16+128+1024+8192 = 9362, checked against mask 0x2493. Otherwise
      // the body runs.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         composer.startDefaults();
         AccountViewModel model;
         int dirtyWithDefaults;
         // When the caller set bit 0 and the defaults are still valid, the passed viewModel is
         // reused. Otherwise a model is resolved from the nearest ViewModelStoreOwner.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clears the viewModel slot (bits 0x70) so later checks ignore it.
            dirtyWithDefaults = dirty & ~0x70;
            model = viewModel;
         } else {
            ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composer);
            // With no owner in the composition there is nothing to scope the model to, so
            // composition fails with an illegal-state error and the method returns.
            if (owner == null) {
               IllegalStateHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, composer);
            // Owners with a default factory supply their own creation extras. Any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Lookup is keyed by the Kotlin class of AccountViewModel. A model already stored for
            // this owner is returned rather than a new one.
            model = (AccountViewModel) ViewModelResolver.get(ImplLoader.factory.getOrCreateKotlinClass(AccountViewModel.class), owner, factory, extras, composer);
            dirtyWithDefaults = dirty & ~0x70;
         }

         composer.endDefaults();
         Object rememberedHostState = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Reuses the remembered snackbar host state if present, otherwise obtains one from
         // SnackbarStates.rememberHostState.
         SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty ? SnackbarStates.rememberHostState(composer) : rememberedHostState);
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            // The coroutine scope is created once and kept across recompositions, because it is
            // stored in the slot table.
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         // A fresh StartActivityForResult contract is built on every run of the body. The launcher
         // below is given this contract each time.
         ActivityResultContracts.StartActivityForResult backDispatcher = new ActivityResultContracts.StartActivityForResult();
         boolean resultCallbackChanged = composer.changedInstance(model);
         Object rememberedResultCallback = composer.rememberedValue();
         if (resultCallbackChanged || rememberedResultCallback == empty) {
            // Rebuilt whenever the model instance changes, so the result callback never holds a
            // stale model.
            ViewModelCallback resultCallback = new ViewModelCallback(3);
            rememberedResultCallback = resultCallback;
            resultCallback.receiver = model;
            // The store-store fence makes the receiver write land before the callback object is
            // published to the slot table.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedResultCallback);
         }

         ManagedActivityResultLauncher onBackPressedDispatcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(backDispatcher, (Function1) rememberedResultCallback, composer, 0);
         // The changed flags are OR-ed with a bitwise operator so that every changedInstance call
         // runs and records its slot. A short-circuit would leave later slots unvisited and shift
         // the slot table.
         boolean routerEffectChanged = composer.changedInstance(router) | composer.changedInstance(coroutineScope) | composer.changedInstance(model) | composer.changedInstance(onBackPressedDispatcher);
         Object rememberedRouterEffect = composer.rememberedValue();
         if (routerEffectChanged || rememberedRouterEffect == empty) {
            // The effect closure captures router, scope, model and launcher. Replacing any of them
            // yields a new closure.
            rememberedRouterEffect = new AccountScreenKt$AccountScreen$1$1(router, coroutineScope, model, onBackPressedDispatcher, null);
            composer.updateRememberedValue(rememberedRouterEffect);
         }

         Function2 routerEffect = (Function2) rememberedRouterEffect;
         Unit unit = Unit.INSTANCE;
         // The only key is the constant Unit.INSTANCE.
         Effects.launchedEffect(composer, routerEffect, unit);
         // True when the profile slot (0x1c00) holds 2048, meaning the caller's profile changed
         // since the last composition.
         boolean profileChanged = (dirtyWithDefaults & 0x1c00) == 2048;
         boolean profileEffectChanged = composer.changedInstance(model) | profileChanged;
         Object rememberedProfileEffect = composer.rememberedValue();
         if (profileEffectChanged || rememberedProfileEffect == empty) {
            // A new closure is built when either the model or the profile changes, so the effect
            // always sees the current pair.
            rememberedProfileEffect = new AccountScreenKt$AccountScreen$2$1(profile, model, null);
            composer.updateRememberedValue(rememberedProfileEffect);
         }

         Effects.launchedEffect(composer, (Function2) rememberedProfileEffect, unit);
         composer.startReplaceGroup(1025908058);
         // Collected with lifecycle awareness and starts as AccountState.Initial, so ScreenState
         // shows its spinner until the flow emits.
         AccountState uiState = FlowExtKt.collectAsStateWithLifecycle(model.getUiStateFlow(), AccountState.Initial.INSTANCE, (LifecycleOwner) null, null, null, composer, 48, 14).getValue();
         boolean accountIntentChanged = composer.changedInstance(model);
         Object rememberedAccountIntent = composer.rememberedValue();
         if (accountIntentChanged || rememberedAccountIntent == empty) {
            // Function reference bound to the model's onIntent(AccountIntent) overload. It is
            // recreated only for a new model instance.
            rememberedAccountIntent = new AccountScreenKt$AccountScreen$3$1$1(1, model, AccountViewModel.class, "onIntent", "onIntent(Lcom/melronix/account/presentation/model/AccountIntent;)V", 0);
            composer.updateRememberedValue(rememberedAccountIntent);
         }

         // Passes the state slot (0xe) and the onAction slot (0xe000) through unchanged, since
         // both sit in the same positions in ScreenState. 0x30 fills the snackbarHostState slot so
         // ScreenState does not compare it. modalState and onIntent get empty slots, so
         // ScreenState compares them itself.
         ScreenState(state, snackbarHostState, uiState, (Function1) (FunctionReference) rememberedAccountIntent, onAction, composer, dirtyWithDefaults & 0xe | 0x30 | dirtyWithDefaults & 0xe000);
         composer.endReplaceGroup();
         // Starts as LoadingState.Hidden, so the action sheet stays out of the tree until the
         // model emits Shown.
         LoadingState notification = FlowExtKt.collectAsStateWithLifecycle(model.getLoadingStateFlow(), LoadingState.Hidden.INSTANCE, (LifecycleOwner) null, null, null, composer, 48, 14).getValue();
         boolean dismissChanged = composer.changedInstance(model);
         Object rememberedDismiss = composer.rememberedValue();
         if (dismissChanged || rememberedDismiss == empty) {
            // The dismiss callback holds the current model in its receiver field and is replaced
            // when the model changes.
            DismissCallback dismissCallback = new DismissCallback(3);
            rememberedDismiss = dismissCallback;
            dismissCallback.receiver = model;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedDismiss);
         }

         Function0 dismiss = (Function0) rememberedDismiss;
         boolean modalIntentChanged = composer.changedInstance(model);
         Object rememberedModalIntent = composer.rememberedValue();
         if (modalIntentChanged || rememberedModalIntent == empty) {
            // Bound to the model's onIntent(ModalIntent) overload. It is kept separate from the
            // AccountIntent reference above.
            AccountScreenKt$AccountScreen$4$2$1 modalIntent = new AccountScreenKt$AccountScreen$4$2$1(1, model, AccountViewModel.class, "onIntent", "onIntent(Lcom/melronix/account/presentation/model/ModalIntent;)V", 0);
            composer.updateRememberedValue(modalIntent);
            rememberedModalIntent = modalIntent;
         }

         // Passes $changed as 0, so AvatarActionSheet compares all three arguments itself.
         AvatarActionSheet(notification, dismiss, (Function1) (FunctionReference) rememberedModalIntent, composer, 0);
         result = model;
      } else {
         composer.skipToGroupEnd();
         // On a skip the previous viewModel argument is kept as the result, so the restart lambda
         // captures the same one.
         result = viewModel;
      }

      // Lets the runtime re-invoke this screen with the same arguments on recomposition.
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // A restart scope is only returned when something read in this group can invalidate it. The
      // five captures replay the call with the resolved model.
      if (restartScope != null) {
         AccountScreenRestarter restarter = new AccountScreenRestarter(0);
         restarter.firstCapture = state;
         restarter.secondCapture = result;
         restarter.thirdCapture = router;
         restarter.fourthCapture = profile;
         restarter.fifthCapture = onAction;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restarter);
      }
   }

   /**
    * Shows the avatar action sheet only while the loading state is Shown. Its list always has
    * gallery and camera entries, plus a remove entry when isEnabled() is true. Each entry's
    * callback captures both the dismiss action and the intent handler.
    */
   public static final void AvatarActionSheet(LoadingState $this$AvatarActionSheet, Function0 onToggleAvatarActionSheet, Function1 onAction, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(396423443);
      // Three slots: state 4/2, dismiss 32/16, action 256/128. Skip happens only when the masked
      // value is 2+16+128 = 146 with bit 0 clear.
      int dirty = $changed | (composer.changed($this$AvatarActionSheet) ? 4 : 2) | (composer.changedInstance(onToggleAvatarActionSheet) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128);
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Shown builds and displays the sheet and Hidden renders an empty group. Any other
         // LoadingState subtype throws through ComposeErrors.invalidBranch.
         if ($this$AvatarActionSheet instanceof LoadingState.Shown) {
            composer.startReplaceGroup(-1309047595);
            String title = StringResources.resource(R.string.avatar_action_sheet_title, composer);
            // Wraps the list building in its own group so its remembered callbacks keep stable
            // slot positions.
            composer.startReplaceGroup(-1289148961);
            ListBuilder builder = CollectionUtilsKt.createListBuilder();
            Integer galleryIcon = R.drawable.ic_image;
            int dismissDirty = dirty & 0x70;
            int actionDirty = dirty & 0x380;
            // A callback is rebuilt when either the dismiss lambda (slot value 32) or the intent
            // handler (slot value 256) changed.
            boolean galleryChanged = dismissDirty == 32 | actionDirty == 256;
            Object rememberedGallery = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (galleryChanged || rememberedGallery == empty) {
               // The SheetActionCallback constructor argument differs per entry (0, 1, 2). All
               // three get the same dismiss and onIntent.
               SheetActionCallback galleryCallback = new SheetActionCallback(0);
               rememberedGallery = galleryCallback;
               galleryCallback.dismiss = onToggleAvatarActionSheet;
               galleryCallback.onIntent = onAction;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedGallery);
            }

            builder.add(new DialogButton("action_gallery", galleryIcon, R.string.avatar_action_sheet_gallery, (Function0) rememberedGallery, 8));
            Integer cameraIcon = R.drawable.ic_camera_outline;
            boolean cameraChanged = dismissDirty == 32 | actionDirty == 256;
            Object rememberedCamera = composer.rememberedValue();
            if (cameraChanged || rememberedCamera == empty) {
               SheetActionCallback cameraCallback = new SheetActionCallback(1);
               rememberedCamera = cameraCallback;
               cameraCallback.dismiss = onToggleAvatarActionSheet;
               cameraCallback.onIntent = onAction;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedCamera);
            }

            builder.add(new DialogButton("action_camera", cameraIcon, R.string.avatar_action_sheet_camera, (Function0) rememberedCamera, 8));
            // The remove entry and its remembered slot exist only when isEnabled() is true. The
            // empty else group keeps the slot layout consistent when the flag flips.
            if (((LoadingState.Shown) $this$AvatarActionSheet).isEnabled()) {
               composer.startReplaceGroup(-1768634638);
               Integer removeIcon = R.drawable.ic_delete_outline;
               boolean removeChanged = actionDirty == 256 | dismissDirty == 32;
               Object rememberedRemove = composer.rememberedValue();
               if (removeChanged || rememberedRemove == empty) {
                  SheetActionCallback removeCallback = new SheetActionCallback(2);
                  rememberedRemove = removeCallback;
                  removeCallback.dismiss = onToggleAvatarActionSheet;
                  removeCallback.onIntent = onAction;
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(rememberedRemove);
               }

               // This entry uses the other DialogButton constructor, which takes a boolean before
               // the callback instead of a trailing int.
               builder.add(new DialogButton("action_remove", removeIcon, R.string.remove_photo, true, (Function0) rememberedRemove));
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1767997495);
               composer.endReplaceGroup();
            }

            // The finished list is built afresh on every run of this branch; only the callbacks
            // inside it are remembered.
            ListBuilder actions = CollectionUtilsKt.build(builder);
            composer.endReplaceGroup();
            // Moves the dismiss slot from 0x70 to 0xe000 for ActionSheet's fifth parameter: a
            // changed flag 32 << 9 = 16384.
            ActionSheetKt.ActionSheet(null, title, null, actions, onToggleAvatarActionSheet, composer, dirty << 9 & 0xe000, 5);
            composer.endReplaceGroup();
         } else {
            if (!Intrinsics.areEqual($this$AvatarActionSheet, LoadingState.Hidden.INSTANCE)) {
               // Reached for any LoadingState that is neither Shown nor Hidden.
               throw ComposeErrors.invalidBranch(composer, -1289154942, false);
            }

            // Hidden still opens an empty group, so the slot table keeps a place for this branch.
            composer.startReplaceGroup(-1307055597);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // Records the three arguments so the runtime can replay this call when state read here
      // changes.
      if (restartScope != null) {
         SheetRestarter restarter = new SheetRestarter(1);
         restarter.modal = $this$AvatarActionSheet;
         restarter.dismissAction = onToggleAvatarActionSheet;
         restarter.intentHandler = onAction;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restarter);
      }
   }

   /**
    * Draws the clickable profile row: a 50dp avatar box, a weighted column with title and
    * subtitle, then an edit icon and label. ScreenState fills isEditable from
    * AccountUiState.isLoading(). While it is true, the avatar shows a spinner instead of the
    * camera icon.
    */
   public static final void Profile(AvatarUtils state, AppConfiguration profile, boolean isEditable, Function0 onEditProfile, Function0 onToggleAvatarSheet, Composer $composer, int $changed) {
      // Fails fast on a null onToggleAvatarSheet before any group is opened.
      onToggleAvatarSheet.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-1109380012);
      int dirty;
      // Each slot is compared here only when the caller left it empty (0). A non-zero caller slot
      // is trusted as given.
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(profile) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(isEditable) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onEditProfile) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onToggleAvatarSheet) ? 16384 : 8192;
      }

      // Same skip rule as AccountScreen: all five "same" bits summing to 9362 with bit 0 clear.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Object rememberedBitmap = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedBitmap == empty) {
            // Remembered holder for the avatar Bitmap, starting at null so the placeholder shows
            // first. Structural equality means setting an equal value does not trigger
            // recomposition.
            rememberedBitmap = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedBitmap);
         }

         MutableState avatarBitmap = (MutableState) rememberedBitmap;
         Boolean editableKey = isEditable;
         int editableDirty = dirty & 0x380;
         // The loader closure is rebuilt when isEditable (slot 256), the state instance, or
         // profile (slot 32) changes.
         boolean loadChanged = editableDirty == 256 | composer.changedInstance(state) | (dirty & 0x70) == 32;
         Object rememberedLoad = composer.rememberedValue();
         if (loadChanged || rememberedLoad == empty) {
            // The loader receives avatarBitmap, the same state the avatar box reads further down.
            ProfileKt$Profile$1$1 loadAvatar = new ProfileKt$Profile$1$1(isEditable, state, profile, avatarBitmap, null);
            composer.updateRememberedValue(loadAvatar);
            rememberedLoad = loadAvatar;
         }

         // The effect is keyed on profile and editableKey, the boxed form of isEditable.
         Effects.launchedEffectTwoKeys(profile, editableKey, (Function2) rememberedLoad, composer);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // the settings rows' 16dp from the screen's edges
         Modifier rowModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 16.0F, 8.0F), 1.0F);
         // True when the onEditProfile slot (0x1c00) holds 2048, meaning a new edit callback.
         boolean editChanged = (dirty & 0x1c00) == 2048;
         Object rememberedEdit = composer.rememberedValue();
         if (editChanged || rememberedEdit == empty) {
            ClickCallback editClick = new ClickCallback(25);
            rememberedEdit = editClick;
            editClick.target = onEditProfile;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedEdit);
         }

         // The whole row is the click target that calls onEditProfile.
         Modifier clickableRow = ClickableModifiers.clickable(rowModifier, false, null, null, (Function0) rememberedEdit, 15);
         Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0F);
         // The row lays out its children 12dp apart and centres them vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignments.centerVertically, composer, 54);
         // The composite key hash and local map must be read before the node opens, because they
         // describe this node's position.
         int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableRow);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         State bitmapState = avatarBitmap;
         // On first composition a new layout node is created. On later passes the existing node is
         // reused.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Measure policy, locals, key hash and modifier are handed to Base32Utils.set after the
         // node is entered. Each setter targets the node just created or reused.
         Base32Utils.set(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Base32Utils.set(composer, setLocals, rowLocals);
         Integer rowHashValue = rowHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Base32Utils.set(composer, setHash, rowHashValue);
         Function1 reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         Base32Utils.init(composer, reconcile);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Base32Utils.set(composer, setModifier, rowMaterialized);
         Modifier avatarSize = SizeModifiers.size(modifierCompanion, 50.0F);
         // The avatar click is rebuilt when isEditable (slot 256) or the toggle callback (slot
         // 16384) changes.
         boolean avatarClickChanged = editableDirty == 256 | (dirty & 0xe000) == 16384;
         Object rememberedAvatarClick = composer.rememberedValue();
         if (avatarClickChanged || rememberedAvatarClick == empty) {
            AvatarClick avatarClick = new AvatarClick(2);
            rememberedAvatarClick = avatarClick;
            // Stores isEditable together with the toggle action, so the click handler sees the
            // flag value from the same composition.
            avatarClick.busy = isEditable;
            avatarClick.action = onToggleAvatarSheet;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedAvatarClick);
         }

         Modifier avatarModifier = ClickableModifiers.clickable(avatarSize, false, null, null, (Function0) rememberedAvatarClick, 15);
         // Box with centred children, so image, overlay and spinner or icon stack on the same 50dp
         // centre.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
         Base32Utils.set(composer, setLocals, boxLocals);
         // The row node used Base32Utils.init at this step. The avatar box and the column use
         // Base32Utils.reconcile instead.
         Base32Utils.set(composer, setHash, boxHash); Base32Utils.reconcile(composer, reconcile);
         Base32Utils.set(composer, setModifier, boxMaterialized);
         // Reads the state here, so a new bitmap recomposes this scope.
         Bitmap value = (Bitmap) bitmapState.getValue();
         Unit shown;
         // Each outcome uses its own replace group key, so switching between image and no image
         // swaps groups cleanly instead of mixing slots.
         if (value == null) {
            composer.startReplaceGroup(-2020095957);
            composer.endReplaceGroup();
            shown = null;
         } else {
            composer.startReplaceGroup(-2020095956);
            // Clipped to a circle at the same 50dp as the box.
            Modifier imageModifier = ClipKt.clip(SizeModifiers.size(modifierCompanion, 50.0F), RoundedCornerShapeKt.getCircleShape());
            BitmapImages.bitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(value), "avatar", imageModifier, null, 0.0F, composer, 48, 248);
            composer.endReplaceGroup();
            shown = Unit.INSTANCE;
         }

         // No loaded bitmap: fall back to the placeholder image.
         if (shown == null) {
            composer.startReplaceGroup(-2019814848);
            Modifier placeholderModifier = ClipKt.clip(SizeModifiers.size(modifierCompanion, 50.0F), RoundedCornerShapeKt.getCircleShape());
            // Shown when the bitmap is null, using the bundled placeholder drawable.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.user_placeholder, composer, 0), "avatar placeholder", placeholderModifier, null, null, 0.0F, null, composer, 56, 120);
            composer.endReplaceGroup();
         } else {
            // An empty group when the bitmap was drawn, keeping the slot layout the same in both
            // cases.
            composer.startReplaceGroup(-342259034);
            composer.endReplaceGroup();
         }

         // A circular overlay drawn on top of the image or placeholder, filled with
         // ColorTokens2.overlay.
         BoxKt.Box(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(modifierCompanion, 50.0F), RoundedCornerShapeKt.getCircleShape()), ColorTokens2.overlay, RectangleShapeKt.getRectangleShape()), composer, 0);
         // Because isEditable comes from isLoading(), a spinner covers the avatar while loading.
         // Otherwise a camera icon tinted ColorTokens2.onOverlayText is shown.
         if (isEditable) {
            composer.startReplaceGroup(-2019348143);
            UiHelpersKt.LoadingSpinner(null, false, composer, 0, 3);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2019286081);
            IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_camera_outline, composer, 0), "avatar camera icon", null, ColorTokens2.onOverlayText, composer, 56, 4);
            composer.endReplaceGroup();
         }

         // Closes the avatar box node; the following children belong to the row again.
         composer.endNode();
         // Weight 1 with fill true gives the column all width left after the avatar and the
         // trailing icon and label. This pushes those two to the row's end.
         Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
         // Title and subtitle are stacked 2dp apart and aligned to the start.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(2.0F), Alignments.start, composer, 6);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
         Base32Utils.set(composer, setLocals, columnLocals);
         Base32Utils.set(composer, setHash, columnHash); Base32Utils.reconcile(composer, reconcile);
         Base32Utils.set(composer, setModifier, columnMaterialized);
         String title = profile.title;
         TextStyle titleStyle = TextStyles.titleStyle(composer);
         FontWeight emphasis = FontWeight.Companion.getBold();
         // Text colour follows the dark-theme check, switching between textDark and textLight.
         TextComposable.text(title, null, DarkThemeCheck.isDark(composer) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, emphasis, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
         String subtitle = profile.subtitle;
         TextStyle subtitleStyle = TextStyles.bodyStyle(composer);
         TextComposable.text(subtitle, null, DarkThemeCheck.isDark(composer) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
         // Closes the column node.
         composer.endNode();
         // 4dp gap between the text column and the edit icon.
         SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0F), composer, 0);
         // Icon tint also switches on the dark-theme check.
         IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_edit_outline, composer, 0), "edit icon", null, DarkThemeCheck.isDark(composer) ? ColorTokens2.iconTintDark : ColorTokens2.iconLight, composer, 56, 4);
         // the edit icon's word, as the row's tap opens the editor
         TextComposable.text(StringResources.stringResource(R.string.edit, composer), null, DarkThemeCheck.isDark(composer) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
         // Closes the row node opened above.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // Captures the raw $changed rather than dirty, so a replay compares the arguments again.
      if (restartScope != null) {
         ProfileRestarter restarter = new ProfileRestarter(2);
         restarter.state = state;
         restarter.profile = profile;
         restarter.editable = isEditable;
         restarter.editAction = onEditProfile;
         restarter.toggleAction = onToggleAvatarSheet;
         restarter.changed = $changed;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restarter);
      }
   }

   /**
    * Fills the screen width with a top-start box. It shows a spinner for AccountState.Initial and
    * the Profile row for a loaded AccountUiState. When the loaded state carries a SnackbarInfo, it
    * also shows a bottom-centred snackbar and runs an effect that receives the resolved message
    * text.
    */
   public static final void ScreenState(AvatarUtils state, SnackbarHostState snackbarHostState, AccountState modalState, Function1 onIntent, Function0 onAction, Composer $composer, int $changed) {
      // Null checks on three parameters, done through getClass(). state and onAction are not
      // checked.
      snackbarHostState.getClass();
      modalState.getClass();
      onIntent.getClass();
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-844073188);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(snackbarHostState) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         // Bit 0x200 set by the caller selects an instance comparison. Without it, modalState is
         // compared with changed().
         dirty |= (($changed & 0x200) == 0 ? composer.changed(modalState) : composer.changedInstance(modalState)) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onIntent) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
      }

      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // Children are aligned top-start unless they set their own alignment, as the snackbar
         // does below.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
         int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
         Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
         Integer boxHashValue = boxHash;
         Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxHashValue);
         Base32Utils.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
         // Compared by equals against the Initial singleton. Any state that is neither Initial nor
         // an AccountUiState throws through invalidBranch.
         if (modalState.equals(AccountState.Initial.INSTANCE)) {
            composer.startReplaceGroup(-2042410155);
            UiHelpersKt.LoadingSpinner(null, false, composer, 0, 3);
            composer.endReplaceGroup();
         } else {
            if (!(modalState instanceof AccountUiState)) {
               throw ComposeErrors.invalidBranch(composer, -2042410110, false);
            }

            composer.startReplaceGroup(1109902393);
            AccountUiState loaded = (AccountUiState) modalState;
            SnackbarInfo error = loaded.getSnackbar();
            AppConfiguration profile = loaded.getConfiguration();
            // isLoading() feeds Profile's isEditable parameter.
            boolean isEditable = loaded.isLoading();
            int intentDirty = dirty & 0x1c00;
            boolean toggleChanged = intentDirty == 2048;
            Object rememberedToggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleChanged || rememberedToggle == empty) {
               // The toggle holds onIntent and is rebuilt only when onIntent's slot reports 2048.
               SheetToggle toggle = new SheetToggle(0);
               rememberedToggle = toggle;
               toggle.handler = onIntent;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedToggle);
            }

            Function0 onToggleAvatarSheet = (Function0) rememberedToggle;
            // Shifting dirty right by 3 moves this method's onAction slot (0xe000) into Profile's
            // onEditProfile slot (0x1c00). A changed flag 16384 becomes 2048. The state slot (0xe)
            // is passed through as is.
            int shiftedDirty = dirty >> 3;
            // The model's onAction becomes Profile's edit callback. profile, isEditable and the
            // toggle get empty slots, so Profile compares them itself.
            Profile(state, profile, isEditable, onAction, onToggleAvatarSheet, composer, dirty & 0xe | shiftedDirty & 0x1c00);
            // The snackbar host and its message effect exist only while the loaded state has a
            // SnackbarInfo.
            if (error != null) {
               composer.startReplaceGroup(1110251732);
               Alignment bottomCenter = Alignments.bottomCenter;
               Modifier snackbarModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter);
               // The snackbar content slot captures the whole modalState.
               // ComposableLambdas.remember keys it as -1850321301.
               SnackbarSlot snackbar = new SnackbarSlot(1);
               snackbar.state = modalState;
               VarHandle.storeStoreFence();
               // shiftedDirty & 0xe moves the host-state slot (0x30) into SnackbarHost's first
               // slot. 0x180 sets both bits of its third slot.
               SnackbarHostKt.SnackbarHost(snackbarHostState, snackbarModifier, (Function3) ComposableLambdas.remember(-1850321301, snackbar, composer), composer, shiftedDirty & 0xe | 0x180, 0);
               // A change in the message text alone refreshes the effect closure.
               String errorMessage = StringResources.resource(error.getMessageResId(), composer);
               // Bitwise ORs so every comparison runs. The closure is replaced when the host
               // state, the message text or onIntent changes.
               boolean messageChanged = (dirty & 0x70) == 32 | composer.changed(errorMessage) | intentDirty == 2048;
               Object rememberedMessage = composer.rememberedValue();
               if (messageChanged || rememberedMessage == empty) {
                  // The effect body gets the host state, the resolved message and onIntent.
                  rememberedMessage = new AccountScreenKt$ScreenState$1$3$1(snackbarHostState, errorMessage, onIntent, null);
                  composer.updateRememberedValue(rememberedMessage);
               }

               // Keyed on the SnackbarInfo instance itself.
               Effects.launchedEffect(composer, (Function2) rememberedMessage, error);
               composer.endReplaceGroup();
            } else {
               // An empty group when there is no snackbar, so the slot layout does not shift when
               // an error appears or clears.
               composer.startReplaceGroup(1111401088);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         }

         // Closes the full-width box node opened at the top of the body.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // Records all five arguments plus the raw $changed so the runtime can replay this call.
      if (restartScope != null) {
         ScreenStateRestarter restarter = new ScreenStateRestarter(0);
         restarter.state = state;
         restarter.hostState = snackbarHostState;
         restarter.modalState = modalState;
         restarter.intentHandler = onIntent;
         restarter.actions = onAction;
         restarter.changed = $changed;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restarter);
      }
   }

}
