/*
 * Jetpack Compose screens for building and editing a group chat: a bottom-sheet member picker, a
 * bottom sheet for naming a new group, the group screen that wires a GroupChatViewModel to its UI,
 * an avatar action sheet, and the scaffold surface that hosts the group content. GroupScreen
 * resolves the view model, keeps a snackbar host, a coroutine scope and the group-name text in
 * remembered slots, collects the view model's UI and avatar-sheet flows, and passes them to
 * GroupModalSurface and ChatAvatarActions. Each composable follows one pattern: it opens a restart
 * group, folds per-parameter change checks into dirty bits, and skips its body when nothing
 * relevant changed. It then registers a restart object that calls it again with the same
 * arguments. Remembered values are read back in slot order, so the sequence of remember steps in
 * each body must stay the same between compositions.
 */
package com.melronix.inbox.presentation.group.components;


import kotlin.jvm.internal.Intrinsics;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import com.melronix.inbox.presentation.group.model.Tabs;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ActionSheetKt;
import unnamed.AddGroupMembersModalRecompose;
import unnamed.AddGroupMembersModalScope;
import unnamed.CursorUtil;
import com.melronix.inbox.presentation.group.model.MemberItem;
import com.melronix.components.utils.AvatarUtils;
import unnamed.AvatarPickLambda;
import unnamed.AvatarRemoveLambda;
import unnamed.AvatarSheetHidden;
import unnamed.AvatarSheetShown;
import unnamed.AvatarSheetState;
import unnamed.BackHandlerLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ChatAvatarActionsRecompose;
import unnamed.CollectionUtilsKt;
import unnamed.ColorTokens2;
import unnamed.Color2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.ComposableKey;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CreateGroupModalRecompose;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DarkThemeCheck;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DialogButton;
import unnamed.Effects;
import kotlin.jvm.internal.FunctionReference;
import unnamed.NewGroupScreenContent;
import unnamed.GroupModalSurfaceRecompose;
import unnamed.GroupScreenRecompose;
import unnamed.IllegalStateHelper;
import unnamed.LoadingState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.LocalStoreOwnerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.SizeModifiers;
import unnamed.SnackbarInfo;
import unnamed.StateResetLambda;
import unnamed.MutableStateHolder;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.StringResources;
import unnamed.Scaffolds;
import kotlin.text.StringsKt;
import unnamed.ViewModelActionLambda;
import unnamed.ViewModelBackLambda;
import unnamed.ViewModelCallbackLambda;
import unnamed.ViewModelComposables;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelHelpers;
import unnamed.ComposeErrors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

/**
 * Static holder for the composables; none of them touch fields of this class, so all their state
 * lives in the composer's slot table.
 */
public abstract class GroupComponentsKt {

   /**
    * Shows the add-members picker as a modal bottom sheet whose tabs, selected tab index, query
    * text, list scroll state and focus requester persist across recompositions. The remaining
    * arguments are handed untouched to the sheet content object. Dismissing the sheet or pressing
    * back both call onClose. changed and changed1 carry the caller's per-parameter change codes,
    * three bits per parameter after bit 0, and defaults bit 0x800 means isManageMode was left at
    * its default.
    */
   public static final void AddGroupMembersModal(Modifier modifier, SnackbarHostState sheetState, SnackbarInfo snackbarState, AvatarUtils avatarLoader, MemberItem viewState, List selectedMembers, List query, List searchResults, Set selectedIds, Set lockedIds, boolean isEditMode, boolean isManageMode, Function1 onFilterChanged, Function2 onBack, Function1 onAvatarClick, Function2 onNext, Function0 onSelectionChanged, Function0 onClose, Composer composer, int changed, int changed1, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // The integer key identifies this function's group in the slot table and must stay fixed for
      // restarts to find their slots.
      composerImpl.startRestartGroup(1238229157);
      // Each parameter owns a few bits telling whether it changed since the last composition.
      int dirty = changed | 6 | (composerImpl.changed(sheetState) ? 32 : 16);
      // A nonzero slot means the caller already knows whether snackbarState changed, so the
      // comparison is skipped.
      if ((changed & 0x180) == 0) {
         // Bit 0x200 picks an identity comparison instead of an equality comparison for this
         // argument.
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(snackbarState) : composerImpl.changedInstance(snackbarState)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(avatarLoader) ? 2048 : 1024;
      }
      // These four arguments are compared on every call; the caller's bits for them are not
      // consulted.
      dirty |= composerImpl.changedInstance(viewState) ? 16384 : 8192;
      dirty |= composerImpl.changedInstance(selectedMembers) ? 131072 : 65536;
      dirty |= composerImpl.changedInstance(query) ? 1048576 : 524288;
      dirty |= composerImpl.changedInstance(searchResults) ? 8388608 : 4194304;
      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changedInstance(selectedIds) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changedInstance(lockedIds) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changed(isEditMode) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      // When isManageMode is defaulted its slot is filled with 0x30 without comparing, and the
      // value itself is replaced by false inside the body.
      int isManageModeDefault = defaults & 0x800;
      if (isManageModeDefault != 0) {
         dirty1 |= 0x30;
      } else {
         dirty1 |= composerImpl.changed(isManageMode) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changedInstance(onFilterChanged) ? 256 : 128;
      }
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
      }
      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composerImpl.changedInstance(onAvatarClick) ? 16384 : 8192;
      }
      if ((changed1 & 0x30000) == 0) {
         dirty1 |= composerImpl.changedInstance(onNext) ? 131072 : 65536;
      }
      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composerImpl.changedInstance(onClose) ? 8388608 : 4194304;
      }
      Modifier currentModifier;
      // The body runs unless every masked slot holds the "unchanged" code 2 and bit 0 (forced run)
      // is clear. Example: if only query is a new list, dirty carries 1048576 instead of 524288,
      // the 0x80000 bit is missing, the masked value differs from 306783378 and the body
      // recomposes.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
         androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
         isManageMode = isManageModeDefault != 0 ? false : isManageMode;
         ComposableKey marker = ComposeDefaults.marker;
         // Tabs are rebuilt only when isManageMode is reported as changed: code 32 in its slot. A
         // defaulted isManageMode gives 0x30 (48) and keeps the cached list.
         boolean tabsInvalid = (dirty1 & 0x70) == 32;
         Object tabsValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (tabsInvalid || tabsValue == empty) {
            // With isManageMode true the list is CONTACTS, ROLES, LISTS, CIRCLES, BOTS (five
            // tabs); with false it has four and lacks ROLES.
            ListBuilder builder = CollectionUtilsKt.createListBuilder();
            builder.add(Tabs.CONTACTS);
            if (isManageMode) {
               builder.add(Tabs.ROLES);
            }
            builder.add(Tabs.LISTS);
            builder.add(Tabs.CIRCLES);
            builder.add(Tabs.BOTS);
            tabsValue = CollectionUtilsKt.build(builder);
            composerImpl.updateRememberedValue(tabsValue);
         }
         List tabs = (List) tabsValue;
         // The index state is created once and never reset when the tab list is rebuilt, so it can
         // outlive the list it was chosen from.
         Object tabIndexValue = composerImpl.rememberedValue();
         if (tabIndexValue == empty) {
            tabIndexValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composerImpl.updateRememberedValue(tabIndexValue);
         }
         MutableIntState selectedTabIndex = (MutableIntState) tabIndexValue;
         int tabIndex = selectedTabIndex.getIntValue();
         // Out-of-range indices fall back to CONTACTS. Example: index 4 (BOTS with five tabs)
         // after isManageMode turns false leaves four tabs, 4 is not below 4, and CONTACTS is
         // shown.
         Tabs selectedTab = (Tabs) (tabIndex >= 0 && tabIndex < tabs.size() ? tabs.get(tabIndex) : Tabs.CONTACTS);
         Object queryValue = composerImpl.rememberedValue();
         if (queryValue == empty) {
            // Holds the last query text the sheet content reported; it starts empty and also keys
            // the scroll effect below.
            queryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(queryValue);
         }
         MutableState lastEmittedQuery = (MutableState) queryValue;
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
         // skipPartiallyExpanded is true, so the sheet has no half-open state.
         SheetState modalSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
         Object holderValue = composerImpl.rememberedValue();
         if (holderValue == empty) {
            // One FocusRequester is shared by the show effect and the sheet content so both act on
            // the same focus target.
            holderValue = new FocusRequester();
            composerImpl.updateRememberedValue(holderValue);
         }
         FocusRequester sheetStateHolder = (FocusRequester) holderValue;
         // Code 8388608 in onClose's slot means the caller passed a different onClose, so the back
         // callback is rebuilt around the new one.
         boolean onCloseInvalid = (dirty1 & 0x1c00000) == 8388608;
         Object backValue = composerImpl.rememberedValue();
         if (onCloseInvalid || backValue == empty) {
            BackHandlerLambda backHandler = new BackHandlerLambda(1);
            backValue = backHandler;
            backHandler.callback = onClose;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(backValue);
         }
         // Back presses route to the remembered wrapper, which holds the current onClose.
         BackHandlerKt.BackHandler(false, (Function0) backValue, composerImpl, 0, 1);
         boolean sheetChanged = composerImpl.changed(modalSheetState);
         Object showEffect = composerImpl.rememberedValue();
         // The show effect captures the focus requester and sheet state and is rebuilt when a
         // different sheet state object appears; it is launched with the constant Unit key.
         if (sheetChanged || showEffect == empty) {
            showEffect = new AddGroupMembersModalKt$AddGroupMembersModal$2$1(sheetStateHolder, modalSheetState, null);
            composerImpl.updateRememberedValue(showEffect);
         }
         Effects.launchedEffect(composerImpl, (Function2) showEffect, Unit.INSTANCE);
         String currentQuery = (String) lastEmittedQuery.getValue();
         Integer selectedCount = selectedMembers.size();
         Integer queryCount = query.size();
         // The scroll effect is recreated when either list instance or the list state changes, so
         // it never scrolls a stale LazyListState.
         boolean scrollInvalid = composerImpl.changedInstance(selectedMembers) | composerImpl.changedInstance(query) | composerImpl.changed(listState);
         Object scrollEffect = composerImpl.rememberedValue();
         if (scrollInvalid || scrollEffect == empty) {
            scrollEffect = new AddGroupMembersModalKt$AddGroupMembersModal$3$1(selectedMembers, query, listState, null);
            composerImpl.updateRememberedValue(scrollEffect);
         }
         // Keys are the query text and both list sizes, so typing, selecting or unselecting a
         // member relaunches the effect. Example: going from 2 to 3 selected members changes
         // selectedCount and restarts it.
         Effects.launchedEffectWithKeys(currentQuery, selectedCount, queryCount, (Function2) scrollEffect, composerImpl);
         // Sheet background follows the system dark-theme check, not a parameter.
         long containerColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkSheetBackground : ColorTokens2.lightSheetBackground;
         // The content object receives both caller values and the state created above; its fields
         // must all be set before the fence publishes it.
         AddGroupMembersModalScope bottomSheetContent = new AddGroupMembersModalScope();
         bottomSheetContent.isEditMode = isEditMode;
         bottomSheetContent.snackbarState = snackbarState;
         bottomSheetContent.sheetState = sheetState;
         bottomSheetContent.tabs = tabs;
         bottomSheetContent.onBack = onBack;
         bottomSheetContent.onFilterChanged = onFilterChanged;
         bottomSheetContent.selectedMembers = selectedMembers;
         bottomSheetContent.query = query;
         bottomSheetContent.selectedTab = selectedTab;
         bottomSheetContent.listState = listState;
         bottomSheetContent.lockedIds = lockedIds;
         bottomSheetContent.selectedIds = selectedIds;
         bottomSheetContent.searchResults = searchResults;
         bottomSheetContent.avatarLoader = avatarLoader;
         bottomSheetContent.onNext = onNext;
         bottomSheetContent.onSelectionChanged = onSelectionChanged;
         bottomSheetContent.lastEmittedQuery = lastEmittedQuery;
         bottomSheetContent.viewState = viewState;
         bottomSheetContent.onAvatarClick = onAvatarClick;
         bottomSheetContent.sheetStateHolder = sheetStateHolder;
         bottomSheetContent.selectedTabIndex = selectedTabIndex;
         // The store-store fence orders the field writes before the object is handed to another
         // reader, so no reader sees half-filled fields.
         VarHandle.storeStoreFence();
         // rememberComposableLambda keeps one lambda instance under this key and swaps in the new
         // content object, so the sheet body recomposes without the sheet being recreated.
         ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-1222830713, true, bottomSheetContent, composerImpl, 54);
         // onClose is the dismiss request. The flags shift onClose's slot (bits 22 to 24) down to
         // the callee's first slot: a changed onClose (8388608) becomes 4, an unchanged one
         // (4194304) becomes 2, and 0x30 marks the modifier slot.
         ModalSheets.ModalBottomSheet(onClose, modifierCompanion, modalSheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, (Function2) CursorUtil.COMPOSABLE_1, null, null, (Function3) sheetContent, composerImpl, dirty1 >> 21 & 0xe | 0x30, 3078,
               7096);
         // The executed path records Modifier.Companion, not the caller's modifier, for the
         // restart object.
         currentModifier = modifierCompanion;
      } else {
         // Skipping leaves every remembered value and child group as stored and reuses the
         // caller's modifier.
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }
      // A null scope means nothing read inside this group can trigger a recomposition, so no
      // restart is registered.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object re-invokes this composable with the same arguments when state read
         // inside it changes.
         AddGroupMembersModalRecompose restart = new AddGroupMembersModalRecompose(0);
         restart.modifier = currentModifier;
         restart.sheetState = sheetState;
         restart.snackbarState = snackbarState;
         restart.avatarLoader = avatarLoader;
         restart.viewState = viewState;
         restart.selectedMembers = selectedMembers;
         restart.query = query;
         restart.searchResults = searchResults;
         restart.selectedIds = selectedIds;
         restart.lockedIds = lockedIds;
         restart.isEditMode = isEditMode;
         restart.isManageMode = isManageMode;
         restart.onFilterChanged = onFilterChanged;
         restart.onBack = onBack;
         restart.onAvatarClick = onAvatarClick;
         restart.onNext = onNext;
         restart.onSelectionChanged = onSelectionChanged;
         restart.onClose = onClose;
         // The caller's original change flags are stored, not the computed dirty bits.
         restart.changed = changed;
         restart.changed1 = changed1;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Shows the new-group sheet: the sheet state, a local text state and a focus requester are
    * remembered, a one-time effect runs on first composition, and the caller's values are handed
    * to the sheet content object. Back presses and dismissal both go to onValueChange, and
    * onCategorySelected is the only parameter tracked in changed1.
    */
   public static final void CreateGroupModal(Modifier modifier, SnackbarHostState sheetState, SnackbarInfo snackbarState, AvatarUtils avatarLoader, String groupName, ArrayList members, String contactId, int countContacts, boolean isEditMode, Function0 onBack, Function1 onCategorySelected, Function0 onValueChange, Composer composer, int changed, int changed1) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1531515794);
      // The first slot is forced to 6 and sheetState is always compared.
      int dirty = changed | 6 | (composerImpl.changed(sheetState) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(snackbarState) : composerImpl.changedInstance(snackbarState)) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(avatarLoader) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(groupName) ? 16384 : 8192;
      }
      // members is compared by identity on every call, whatever the caller reported.
      dirty |= composerImpl.changedInstance(members) ? 131072 : 65536;
      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(contactId) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changed(countContacts) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composerImpl.changed(isEditMode) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onBack) ? 536870912 : 268435456;
      }
      // Only onCategorySelected occupies changed1's first slot; other bits pass through from the
      // caller.
      int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(onCategorySelected) ? 4 : 2) : changed1;
      Modifier currentModifier;
      // Skips only when all masked slots of dirty read "unchanged" and dirty1 masked by 0x13
      // equals 18: onCategorySelected unchanged (2) plus caller bit 0x10.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
         currentModifier = Modifier.Companion;
         ComposableKey marker = ComposeDefaults.marker;
         SheetState modalSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
         Object nameValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (nameValue == empty) {
            // This empty text state is local to the sheet and is passed to the content as
            // searchQuery; the groupName parameter goes in separately.
            nameValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(nameValue);
         }
         MutableState groupNameValue = (MutableState) nameValue;
         Object holderValue = composerImpl.rememberedValue();
         if (holderValue == empty) {
            holderValue = new FocusRequester();
            composerImpl.updateRememberedValue(holderValue);
         }
         FocusRequester sheetStateHolder = (FocusRequester) holderValue;
         Object showEffect = composerImpl.rememberedValue();
         // The show effect is built once with the focus requester and launched with the Unit key,
         // so it runs on the first composition only.
         if (showEffect == empty) {
            showEffect = new CreateGroupModalKt$CreateGroupModal$1$1(sheetStateHolder, null);
            composerImpl.updateRememberedValue(showEffect);
         }
         Effects.launchedEffect(composerImpl, (Function2) showEffect, Unit.INSTANCE);
         Object backValue = composerImpl.rememberedValue();
         // Built only on the first composition and not rebuilt when onValueChange changes.
         if (backValue == empty) {
            BackHandlerLambda backHandler = new BackHandlerLambda(15);
            backValue = backHandler;
            backHandler.callback = onValueChange;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(backValue);
         }
         BackHandlerKt.BackHandler(false, (Function0) backValue, composerImpl, 0, 1);
         // The fill-size modifier is passed straight to the sheet below.
         Modifier fillModifier = SizeModifiers.fillMaxSize;
         currentModifier.then(fillModifier);
         long containerColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkSheetBackground : ColorTokens2.lightSheetBackground;
         // Fields are filled from the parameters under the content object's own field names; each
         // must be set before the fence.
         NewGroupScreenContent bottomSheetContent = new NewGroupScreenContent();
         bottomSheetContent.showAddMembers = isEditMode;
         bottomSheetContent.onBackClick = snackbarState;
         bottomSheetContent.snackbarHostState = sheetState;
         bottomSheetContent.memberCount = countContacts;
         bottomSheetContent.groupAvatar = avatarLoader;
         bottomSheetContent.tabs = members;
         bottomSheetContent.onAddClick = onValueChange;
         bottomSheetContent.onTabSelected = onCategorySelected;
         bottomSheetContent.searchQuery = groupNameValue;
         bottomSheetContent.onGroupChanged = onBack;
         bottomSheetContent.onSearchChange = sheetStateHolder;
         bottomSheetContent.groupName = groupName;
         bottomSheetContent.currentUserId = contactId;
         VarHandle.storeStoreFence();
         ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(1174662736, true, bottomSheetContent, composerImpl, 54);
         // Flag 6 marks the dismiss callback's slot without a comparison.
         ModalSheets.ModalBottomSheet(onValueChange, fillModifier, modalSheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, (Function2) CursorUtil.COMPOSABLE_1, null, null, (Function3) sheetContent, composerImpl, 6, 3078, 7096);
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }
      // The restart keeps the last modifier: Modifier.Companion when the body ran, the caller's
      // otherwise.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         CreateGroupModalRecompose restart = new CreateGroupModalRecompose(0);
         restart.modifier = currentModifier;
         restart.sheetState = sheetState;
         restart.snackbarState = snackbarState;
         restart.avatarLoader = avatarLoader;
         restart.groupName = groupName;
         restart.members = members;
         restart.contactId = contactId;
         restart.countContacts = countContacts;
         restart.isEditMode = isEditMode;
         restart.onBack = onBack;
         restart.onCategorySelected = onCategorySelected;
         restart.onValueChange = onValueChange;
         restart.changed = changed;
         restart.changed1 = changed1;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Screen entry for a group chat: resolves its GroupChatViewModel and defaults, remembers shared
    * state, launches effects for the member list and navigation, then draws GroupModalSurface with
    * the collected UI state and ChatAvatarActions for the avatar sheet. defaults bit 8 marks
    * isCreateMode and bit 0x10 marks selectedMembers as not supplied.
    */
   public static final void GroupScreen(AvatarUtils avatarLoader, GroupChatViewModel viewModel, GroupChatRouter router, boolean isCreateMode, List selectedMembers, Function0 onBack, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1107743773);
      // The view model slot is forced to "unchanged" (0x10); a new view model instead shows up
      // through the changedInstance checks on the remembered callbacks.
      int dirty = (composerImpl.changedInstance(avatarLoader) ? 4 : 2) | changed | 0x10 | (composerImpl.changedInstance(router) ? 256 : 128);
      // A defaulted isCreateMode fills its slot without comparing and becomes false once defaults
      // resolve.
      int isCreateModeDefault = defaults & 8;
      if (isCreateModeDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(isCreateMode) ? 2048 : 1024;
      }
      // members starts as the argument and is replaced by the empty list when defaulted.
      int selectedMembersDefault = defaults & 0x10;
      List members = selectedMembers;
      if (selectedMembersDefault != 0) {
         dirty |= 0x6000;
      } else {
         dirty |= composerImpl.changedInstance(selectedMembers) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
      }
      GroupChatViewModel currentViewModel;
      // Skips unless a slot differs. Example: a new router puts 256 in its slot instead of 128,
      // bit 0x80 is missing, (dirty & 0x12493) is not 74898, and the body runs.
      if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Defaults resolve inside their own group so a restart can skip recomputing them.
         composerImpl.startDefaults();
         int resolvedDirty;
         // Bit 0 set with valid defaults means this is a restart: the stored view model is reused
         // and default resolution is skipped.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // The view model's slot bits are cleared, so it counts neither as changed nor as
            // stable for the children.
            resolvedDirty = dirty & ~0x70;
            currentViewModel = viewModel;
         } else {
            // Default view model comes from the current ViewModelStoreOwner.
            ViewModelStoreOwner storeOwner = LocalStoreOwnerKt.current(composerImpl);
            // Without a store owner no view model can be scoped, so composition stops here.
            if (storeOwner == null) {
               IllegalStateHelper.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            // The factory and creation extras come from the owner; owners without a default
            // factory get empty extras.
            ViewModelProvider.Factory factory = ViewModelHelpers.createFactory(storeOwner, composerImpl);
            CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            currentViewModel = (GroupChatViewModel) ViewModelComposables.viewModel(Reflection.getOrCreateKotlinClass(GroupChatViewModel.class),
                  storeOwner, factory, extras, composerImpl);
            resolvedDirty = dirty & ~0x70;
            // Defaults are applied only on this path; on a restart the stored values are kept.
            if (isCreateModeDefault != 0) {
               isCreateMode = false;
            }
            if (selectedMembersDefault != 0) {
               members = EmptyList.INSTANCE;
            }
         }
         composerImpl.endDefaults();
         ComposableKey marker = ComposeDefaults.marker;
         Object stateValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The sheet state is remembered once (stored in its slot, so the slots after it keep their places on a
         // recomposition).
         if (stateValue == empty) {
            stateValue = new SnackbarHostState();
            composerImpl.updateRememberedValue(stateValue);
         }
         SnackbarHostState sheetState = (SnackbarHostState) stateValue;
         Object scopeValue = composerImpl.rememberedValue();
         if (scopeValue == empty) {
            // The scope belongs to this composition and is cancelled when GroupScreen leaves it.
            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         Object nameValue = composerImpl.rememberedValue();
         if (nameValue == empty) {
            // The group-name text is shared by the activity-result callback, the reset callback
            // and the blank check that drives the avatar sheet.
            nameValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(nameValue);
         }
         MutableState groupNameState = (MutableState) nameValue;
         // The members effect is rebuilt when the list instance or the view model changes.
         boolean membersEffectInvalid = composerImpl.changedInstance(members) | composerImpl.changedInstance(currentViewModel);
         Object membersEffect = composerImpl.rememberedValue();
         if (membersEffectInvalid || membersEffect == empty) {
            membersEffect = new GroupScreenKt$GroupScreen$1$1(members, currentViewModel, null);
            composerImpl.updateRememberedValue(membersEffect);
         }
         // Keyed on the member list, so a different list relaunches the effect.
         Effects.launchedEffect(composerImpl, (Function2) membersEffect, members);
         // A new contract object is made on every pass; the launcher from
         // rememberLauncherForActivityResult is kept across them.
         ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
         Object resultValue = composerImpl.rememberedValue();
         if (resultValue == empty) {
            // The result callback is built once and holds the group-name state.
            MutableStateHolder onResult = new MutableStateHolder(25);
            resultValue = onResult;
            onResult.state = groupNameState;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(resultValue);
         }
         ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultValue, composerImpl, 48);
         // The navigation effect captures the router, scope, view model and launcher and is
         // rebuilt when any of those instances changes; it is launched under the Unit key.
         boolean navigationInvalid = composerImpl.changedInstance(router) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(currentViewModel) | composerImpl.changedInstance(launcher);
         Object navigationEffect = composerImpl.rememberedValue();
         if (navigationInvalid || navigationEffect == empty) {
            navigationEffect = new GroupScreenKt$GroupScreen$2$1(router, coroutineScope, currentViewModel, launcher, null);
            composerImpl.updateRememberedValue(navigationEffect);
         }
         Effects.launchedEffect(composerImpl, (Function2) navigationEffect, Unit.INSTANCE);
         // The surface part is wrapped in a replace group so its slots stay apart from the avatar
         // sheet's.
         composerImpl.startReplaceGroup(-610083165);
         // Until the flow emits, the UI state is LoadingState; collection follows the lifecycle of
         // the current owner.
         Object uiState = FlowExtKt.collectAsStateWithLifecycle(currentViewModel.getUiState(), LoadingState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
         String groupName = (String) groupNameState.getValue();
         boolean groupChangedInvalid = composerImpl.changedInstance(currentViewModel);
         Object groupChangedValue = composerImpl.rememberedValue();
         if (groupChangedInvalid || groupChangedValue == empty) {
            // The group-changed callback is tied to the current view model and rebuilt when the
            // view model changes.
            ViewModelCallbackLambda groupChangedCallback = new ViewModelCallbackLambda(13);
            groupChangedValue = groupChangedCallback;
            groupChangedCallback.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(groupChangedValue);
         }
         Function1 onGroupChanged = (Function1) groupChangedValue;
         // Code 131072 in onBack's slot means a different onBack, which, like a new view model,
         // rebuilds the back callback.
         boolean backInvalid = (resolvedDirty & 0x70000) == 131072 | composerImpl.changedInstance(currentViewModel);
         Object backValue = composerImpl.rememberedValue();
         if (backInvalid || backValue == empty) {
            ViewModelBackLambda backCallback = new ViewModelBackLambda(2);
            backValue = backCallback;
            backCallback.viewModel = currentViewModel;
            backCallback.onBack = onBack;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(backValue);
         }
         // The flags pass isCreateMode's slot (bits 10 to 11) down as the callee's first slot and
         // avatarLoader's (bits 1 to 2) up as its second. Example: an unchanged isCreateMode
         // (1024) becomes 2, a changed avatarLoader (4) becomes 32. 0x180 fills the sheetState
         // slot so the callee skips comparing it.
         GroupModalSurface(isCreateMode, avatarLoader, sheetState, groupName, uiState, onGroupChanged, (Function0) backValue, composerImpl, resolvedDirty >> 9 & 0xe | 0x180 | resolvedDirty << 3 & 0x70);
         composerImpl.endReplaceGroup();
         // The avatar sheet starts as AvatarSheetHidden and follows the view model's
         // avatarSheetState flow.
         AvatarSheetState avatarSheetState = (AvatarSheetState) FlowExtKt.collectAsStateWithLifecycle(currentViewModel.avatarSheetState, AvatarSheetHidden.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
         // Non-blank group-name text is what is passed to ChatAvatarActions as hasExistingAvatar,
         // which controls the remove button.
         boolean hasGroupName = !StringsKt.isBlank((String) groupNameState.getValue());
         boolean dismissInvalid = composerImpl.changedInstance(currentViewModel);
         Object dismissValue = composerImpl.rememberedValue();
         if (dismissInvalid || dismissValue == empty) {
            // The dismiss callback is tied to the current view model and rebuilt when it changes.
            ViewModelActionLambda dismissCallback = new ViewModelActionLambda(1);
            dismissValue = dismissCallback;
            dismissCallback.viewModel = currentViewModel;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(dismissValue);
         }
         Function0 dismissAction = (Function0) dismissValue;
         Object resetValue = composerImpl.rememberedValue();
         if (resetValue == empty) {
            // The reset callback holds only the group-name state, so it is built once.
            StateResetLambda resetCallback = new StateResetLambda(17);
            resetValue = resetCallback;
            resetCallback.state = groupNameState;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(resetValue);
         }
         Function0 resetAction = (Function0) resetValue;
         boolean intentInvalid = composerImpl.changedInstance(currentViewModel);
         Object intentValue = composerImpl.rememberedValue();
         if (intentInvalid || intentValue == empty) {
            // The image-picked callback is a function reference to GroupChatViewModel.onIntent
            // taking a ModalIntent, rebuilt when the view model changes.
            intentValue = new GroupScreenKt$GroupScreen$4$3$1(1, currentViewModel,
                  GroupChatViewModel.class, "onIntent",
                  "onIntent(Lcom/melronix/inbox/presentation/group/model/ModalIntent;)V", 0);
            composerImpl.updateRememberedValue(intentValue);
         }
         // 3072 fills the fourth slot (onRemoveAvatarClicked) so the callee does not compare it.
         ChatAvatarActions(avatarSheetState, hasGroupName, dismissAction, resetAction, (Function1) (FunctionReference) intentValue, composerImpl, 3072);
      } else {
         composerImpl.skipToGroupEnd();
         currentViewModel = viewModel;
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart stores the resolved members and view model, and the restart path above
         // reuses them.
         GroupScreenRecompose restart = new GroupScreenRecompose(1);
         restart.avatarLoader = avatarLoader;
         restart.viewModel = currentViewModel;
         restart.router = router;
         restart.isCreateMode = isCreateMode;
         restart.selectedMembers = members;
         restart.onBack = onBack;
         restart.changed = changed;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Shows the avatar action sheet while avatarState is AvatarSheetShown and nothing while it is
    * AvatarSheetHidden. The sheet lists gallery and camera actions, plus remove when
    * hasExistingAvatar is true; its dismiss request goes to onChangeAvatarClicked.
    */
   public static final void ChatAvatarActions(AvatarSheetState avatarState, boolean hasExistingAvatar, Function0 onChangeAvatarClicked, Function0 onRemoveAvatarClicked, Function1 onImagePicked, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1216970498);
      // onRemoveAvatarClicked is not compared here; its slot comes only from the caller's flags.
      int dirty = changed | (composerImpl.changed(avatarState) ? 4 : 2) | (composerImpl.changed(hasExistingAvatar) ? 32 : 16) | (composerImpl.changedInstance(onChangeAvatarClicked) ? 256 : 128) | (composerImpl.changedInstance(onImagePicked) ? 16384 : 8192);
      // Mask 0x2493 checks the first five slots and bit 0; 9362 means all five are unchanged and
      // no forced run.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         ComposableKey marker = ComposeDefaults.marker;
         // Each branch opens its own replace group so switching between shown and hidden does not
         // mix their slots.
         if (Intrinsics.areEqual(avatarState, AvatarSheetShown.INSTANCE)) {
            composerImpl.startReplaceGroup(-1277535655);
            String chooseImage = StringResources.stringResource(R.string.change_chat_avatar, composerImpl);
            composerImpl.startReplaceGroup(-1277532166);
            ListBuilder builder = CollectionUtilsKt.createListBuilder();
            Integer galleryIcon = R.drawable.ic_image;
            int onChangeBits = dirty & 0x380;
            int onImagePickedBits = dirty & 0xe000;
            // Gallery and camera callbacks are rebuilt when either onChangeAvatarClicked (256) or
            // onImagePicked (16384) is reported as a different instance.
            boolean galleryInvalid = onChangeBits == 256 | onImagePickedBits == 16384;
            Object galleryValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (galleryInvalid || galleryValue == empty) {
               AvatarPickLambda galleryCallback = new AvatarPickLambda(3);
               galleryValue = galleryCallback;
               galleryCallback.onChangeAvatarClicked = onChangeAvatarClicked;
               galleryCallback.onImagePicked = onImagePicked;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(galleryValue);
            }
            Function0 chooseFromGallery = (Function0) galleryValue;
            // Each action carries a string id, an icon, a label resource and its callback.
            builder.add(new DialogButton("action_gallery", galleryIcon, R.string.gallery, chooseFromGallery, 8));
            Integer cameraIcon = R.drawable.ic_camera_outline;
            boolean cameraInvalid = onImagePickedBits == 16384 | onChangeBits == 256;
            Object cameraValue = composerImpl.rememberedValue();
            if (cameraInvalid || cameraValue == empty) {
               AvatarPickLambda cameraCallback = new AvatarPickLambda(4);
               cameraValue = cameraCallback;
               cameraCallback.onChangeAvatarClicked = onChangeAvatarClicked;
               cameraCallback.onImagePicked = onImagePicked;
               VarHandle.storeStoreFence();
               composerImpl.updateRememberedValue(cameraValue);
            }
            Function0 capturePhoto = (Function0) cameraValue;
            builder.add(new DialogButton("action_camera", cameraIcon, R.string.camera, capturePhoto, 8));
            // With no existing avatar an empty replace group stands in, so the slot layout after
            // this point is the same either way.
            if (hasExistingAvatar) {
               composerImpl.startReplaceGroup(-1071106100);
               Integer removeIcon = R.drawable.ic_delete_outline;
               // The remove callback is rebuilt only on a new onChangeAvatarClicked; a new
               // onRemoveAvatarClicked does not rebuild it.
               boolean removeInvalid = onChangeBits == 256;
               Object removeValue = composerImpl.rememberedValue();
               if (removeInvalid || removeValue == empty) {
                  AvatarRemoveLambda removeCallback = new AvatarRemoveLambda(19);
                  removeValue = removeCallback;
                  removeCallback.onChangeAvatarClicked = onChangeAvatarClicked;
                  removeCallback.onRemoveAvatarClicked = onRemoveAvatarClicked;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRememberedValue(removeValue);
               }
               Function0 removePhoto = (Function0) removeValue;
               builder.add(new DialogButton("action_remove", removeIcon, R.string.remove, true, removePhoto));
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-1070615990);
               composerImpl.endReplaceGroup();
            }
            ListBuilder actions = CollectionUtilsKt.build(builder);
            composerImpl.endReplaceGroup();
            // dirty shifted left by 6 moves onChangeAvatarClicked's slot (bits 7 to 9) to bits 13
            // to 15, the slot of ActionSheet's fifth argument, which receives the same callback.
            ActionSheetKt.ActionSheet(null, chooseImage, null, actions, onChangeAvatarClicked, composerImpl, dirty << 6 & 0xe000, 5);
            composerImpl.endReplaceGroup();
         } else {
            // Any state other than the two known objects throws, so a new AvatarSheetState variant
            // needs its own branch here.
            if (!Intrinsics.areEqual(avatarState, AvatarSheetHidden.INSTANCE)) {
               throw ComposeErrors.noWhenBranch(composerImpl, -1277537181, false);
            }
            composerImpl.startReplaceGroup(-947245200);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart carries all five arguments so a later recomposition redraws the sheet from
         // the same inputs.
         ChatAvatarActionsRecompose restart = new ChatAvatarActionsRecompose(1);
         restart.avatarState = avatarState;
         restart.hasExistingAvatar = hasExistingAvatar;
         restart.onChangeAvatarClicked = onChangeAvatarClicked;
         restart.onRemoveAvatarClicked = onRemoveAvatarClicked;
         restart.onImagePicked = onImagePicked;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }

   /**
    * Hosts the group content in a full-size Scaffold with a transparent container. A remembered
    * boolean starts false and is passed into the content object with the UI state, snackbar host,
    * avatar loader, title and callbacks. Each argument is compared only when the caller left its
    * slot empty.
    */
   public static final void GroupModalSurface(boolean isCreateMode, AvatarUtils avatarLoader, SnackbarHostState sheetState, String groupName, Object uiState, Function1 onGroupChanged, Function0 onBack, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1660075936);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(isCreateMode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(avatarLoader) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(sheetState) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(groupName) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // Bit 0x8000 switches uiState from an equality comparison to an identity comparison.
         dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onGroupChanged) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changedInstance(onBack) ? 1048576 : 524288;
      }
      // Mask 0x92493 covers all seven slots and bit 0; 599186 means every slot reads "unchanged".
      if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
         ComposableKey marker = ComposeDefaults.marker;
         Object keyboardValue = composerImpl.rememberedValue();
         if (keyboardValue == Composer.Companion.getEmpty()) {
            // Created once with false and handed to the content as showDialog, so it persists
            // across recompositions.
            keyboardValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(keyboardValue);
         }
         MutableState isKeyboardVisible = (MutableState) keyboardValue;
         androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier fillModifier = SizeModifiers.fillMaxSize;
         modifierCompanion.then(fillModifier);
         long transparent = Color2.TRANSPARENT;
         // Every field is assigned before the fence publishes the object to the remembered lambda.
         GroupScreenContent surfaceContent = new GroupScreenContent();
         surfaceContent.state = uiState;
         surfaceContent.snackbarHostState = sheetState;
         surfaceContent.avatarLoader = avatarLoader;
         surfaceContent.onAction = onGroupChanged;
         surfaceContent.onBack = onBack;
         surfaceContent.title = groupName;
         surfaceContent.isEditing = isCreateMode;
         surfaceContent.showDialog = isKeyboardVisible;
         VarHandle.storeStoreFence();
         // The content lambda is remembered under its own key and the fill-size modifier is
         // applied directly to the Scaffold.
         Scaffolds.Scaffold(fillModifier, null, null, null, null, 0, transparent, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-776726353, true, surfaceContent, composerImpl, 54), composerImpl, 806879238, 446);
      } else {
         composerImpl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart object re-invokes this composable with its last arguments and the caller's
         // original flags.
         GroupModalSurfaceRecompose restart = new GroupModalSurfaceRecompose(2);
         restart.isCreateMode = isCreateMode;
         restart.avatarLoader = avatarLoader;
         restart.sheetState = sheetState;
         restart.groupName = groupName;
         restart.uiState = uiState;
         restart.onGroupChanged = onGroupChanged;
         restart.onBack = onBack;
         restart.changed = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }
   }
}
