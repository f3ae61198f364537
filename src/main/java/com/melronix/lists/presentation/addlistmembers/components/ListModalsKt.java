/*
 * Builds two modal bottom sheets in Compose: one for adding members to a list and one for creating
 * a list. Each function records which arguments changed in a dirty bit set and skips its body when
 * nothing changed. Otherwise it remembers its local state, starts a one-time focus effect, and
 * packs its arguments and state into a content object that ModalBottomSheet renders. It then
 * registers a restart block carrying the arguments and the caller's raw flags.
 */
package com.melronix.lists.presentation.addlistmembers.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AddMembersContent;
import unnamed.AddListMembersState;
import unnamed.AddMembersState;
import unnamed.ArgCallback;
import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ColorTokens2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.CreateListContent;
import unnamed.CreateListRecomposeBlock;
import unnamed.ComposeSingletons;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.ModalRecomposeBlock;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableIntState;
import unnamed.SizeModifiers;
import unnamed.SnackbarInfo;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;

public abstract class ListModalsKt {
   public static final void AddListMembersModal(Modifier modifier, SnackbarHostState tabBarColors, AvatarUtils onContactClick, AddListMembersState state, Function1 onItemClick, Function1 onRemove, Function2 onMembersChanged, Function2 onSearchChanged, Function0 onRemoveMember, Function0 onDismiss, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Intrinsics.checkNotNullParameter(onRemove, "onRemove");
      Intrinsics.checkNotNullParameter(onMembersChanged, "onMembersChanged");
      Intrinsics.checkNotNullParameter(onSearchChanged, "onSearchChanged");
      Intrinsics.checkNotNullParameter(onRemoveMember, "onRemoveMember");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(-451723403);
      // Bit flags recording which arguments changed since the last composition.
      int $dirty = $changed | 6;
      // Each argument owns a 3-bit slot starting at bit 1: modifier uses bits 1-3, tabBarColors
      // bits 4-6, onContactClick bits 7-9, and so on. A slot the caller already filled is kept.
      // Otherwise the composer compares the value and sets the slot's low bit for unchanged or the
      // next bit for changed, here 16 or 32. The initial | 6 fills the modifier slot so it never
      // reads as changed.
      if (($changed & 48) == 0) {
         $dirty |= composerImpl.changed(tabBarColors) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composerImpl.changedInstance(onContactClick) ? 256 : 128;
      }

      // state is always compared by instance, whatever flag the caller passed for its slot.
      $dirty |= composerImpl.changedInstance(state) ? 2048 : 1024;

      if (($changed & 24576) == 0) {
         $dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= composerImpl.changedInstance(onRemove) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= composerImpl.changedInstance(onMembersChanged) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= composerImpl.changedInstance(onSearchChanged) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= composerImpl.changedInstance(onRemoveMember) ? 67108864 : 33554432;
      }

      if (($changed & 805306368) == 0) {
         $dirty |= composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456;
      }

      Modifier resolvedModifier;
      // Mask 306783379 keeps bit 0 plus the unchanged bit of each of the ten slots. The body may
      // be skipped only when every slot reads unchanged and bit 0 is clear, which gives exactly
      // 306783378. Example: if onDismiss is a new lambda, its slot gets 536870912 instead of
      // 268435456, bit 28 drops out, and the body runs.
      if (composerImpl.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
         resolvedModifier = Modifier.Companion;
         Object marker = Composer.Companion;
         // Remembered values are matched by their position in the composition. Every remember
         // below must therefore run in the same order each time; adding, removing or conditionally
         // skipping one would give later calls the wrong stored objects.
         Object rememberedValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedValue == empty) {
            // Selected tab index; it starts at 0 on first composition and is kept across
            // recompositions.
            rememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
            composerImpl.updateRememberedValue(rememberedValue);
         }

         MutableIntState tabState = (MutableIntState)rememberedValue;
         rememberedValue = composerImpl.rememberedValue();
         if (rememberedValue == empty) {
            // Search text, starting empty and compared by equality, so writing the same string
            // again does not invalidate readers.
            rememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue);
         }

         MutableState searchQuery = (MutableState)rememberedValue;
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
         // skipPartiallyExpanded is true, so the sheet opens fully rather than stopping halfway.
         final SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
         rememberedValue = composerImpl.rememberedValue();
         if (rememberedValue == empty) {
            rememberedValue = new FocusRequester();
            composerImpl.updateRememberedValue(rememberedValue);
         }

         FocusRequester modifierHolder = (FocusRequester)rememberedValue;
         rememberedValue = composerImpl.rememberedValue();
         // This block is created only on first composition, and the Unit key keeps the effect from
         // restarting. The focus effect with the remembered FocusRequester therefore runs once
         // each time the sheet enters composition.
         if (rememberedValue == empty) {
            rememberedValue = new AddListMembersModalKt$AddListMembersModal$1$1(modifierHolder, null);
            composerImpl.updateRememberedValue(rememberedValue);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedValue, composerImpl, 0);
         // Reading the search state during composition subscribes this function to it, so each
         // edit to the query recomposes the modal.
         final String query = (String)searchQuery.getValue();
         Integer selectedCount = state.selectedMembers.size();
         Integer availableCount = state.availableMembers.size();
         // The effect body is rebuilt when a new state or list state instance arrives. The effect
         // itself restarts whenever the query or either list's size changes. Example: typing a
         // into an empty search, or moving a member from available to selected, cancels the
         // running block and launches the current one.
         boolean invalid = composerImpl.changedInstance(state) | composerImpl.changed(listState);
         rememberedValue = composerImpl.rememberedValue();
         if (invalid || rememberedValue == empty) {
            rememberedValue = new AddListMembersModalKt$AddListMembersModal$2$1(state, listState, null);
            composerImpl.updateRememberedValue(rememberedValue);
         }

         EffectsKt.LaunchedEffect(query, selectedCount, availableCount, (Function2)rememberedValue, composerImpl, 0);
         Modifier fill = SizeModifiers.fillMaxSize;
         resolvedModifier.then(fill);
         long contentColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkSheetColor : ColorTokens2.lightColor;
         // Bits 28-30 are the onDismiss slot and 536870912 is its changed bit. The dismiss wrapper
         // is rebuilt only when the caller's onDismiss changed; otherwise the sheet keeps the same
         // wrapper instance.
         invalid = ($dirty & 1879048192) == 536870912;
         rememberedValue = composerImpl.rememberedValue();
         if (invalid || rememberedValue == empty) {
            ArgCallback dismissCallback = new ArgCallback(2);
            rememberedValue = dismissCallback;
            dismissCallback.callback = onDismiss;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(rememberedValue);
         }

         final Function0 dismissModal = (Function0)rememberedValue;
         // A new content object is filled each time the body runs. The remembered composable
         // lambda below takes this object, so the sheet draws from the latest arguments and state.
         AddMembersContent content = new AddMembersContent();
         // The sheet content reads the chat add-members state's fields: the shown candidates, the
         // extra (search) results, the picked members and whether the roles tab shows.
         content.state = new AddMembersState(null, null, state.currentMembers, 0, 0, state.selectedMembers, state.availableMembers, false, null, state.canEdit, null, null);
         content.tabBarColors = tabBarColors;
         content.onMembersChanged = onMembersChanged;
         content.onItemClick = onItemClick;
         content.listState = listState;
         content.onContactClick = onContactClick;
         content.onSearchChanged = onSearchChanged;
         content.onRemoveMember = onRemoveMember;
         content.tabState = tabState;
         content.searchQuery = searchQuery;
         content.onRemove = onRemove;
         content.modifier = modifierHolder;
         // Orders the field writes before the object is published to the composable lambda.
         VarHandle.storeStoreFence();
         ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-939433773, true, content, composerImpl, 54);
         // The sheet gets the wrapper rather than onDismiss and a changed value of 0, so it
         // compares its own arguments.
         ModalSheets.ModalBottomSheet(dismissModal, fill, sheetState, 0.0F, false, null, contentColor, 0L, 0.0F, 0L, (Function2) ComposeSingletons.lambda1, null, null, (Function3) sheetContent, composerImpl, 0, 3078, 7096);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // The block stores the raw $changed rather than $dirty, so a restart computes the change
         // flags again.
         ModalRecomposeBlock block = new ModalRecomposeBlock();
         block.modifier = resolvedModifier;
         block.tabBarColors = tabBarColors;
         block.onContactClick = onContactClick;
         block.state = state;
         block.onItemClick = onItemClick;
         block.onRemove = onRemove;
         block.onMembersChanged = onMembersChanged;
         block.onSearchChanged = onSearchChanged;
         block.onRemoveMember = onRemoveMember;
         block.onDismiss = onDismiss;
         block.changed = $changed;
         VarHandle.storeStoreFence();
         restartScope.updateScope(block);
      }

   }

   public static final void CreateListModal(Modifier modifier, SnackbarHostState tabBarColors, SnackbarInfo snackbarInfo, AvatarUtils onContactClick, List members, boolean enabled, Function2 onCreate, Function0 onDismiss, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(members, "members");
      Intrinsics.checkNotNullParameter(onCreate, "onCreate");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(-78535126);
      // Bit flags recording which arguments changed since the last composition.
      int $dirty = $changed | 6;
      // Same 3-bit layout: tabBarColors uses bits 4-6, snackbarInfo 7-9, onContactClick 10-12,
      // members 13-15, enabled 16-18, onCreate 19-21 and onDismiss 22-24.
      if (($changed & 48) == 0) {
         $dirty |= composerImpl.changed(tabBarColors) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         boolean snackbarChanged;
         // If the caller set bit 512 in the snackbarInfo slot, the value is compared by identity;
         // otherwise changed compares it by equality.
         if (($changed & 512) == 0) {
            snackbarChanged = composerImpl.changed(snackbarInfo);
         } else {
            snackbarChanged = composerImpl.changedInstance(snackbarInfo);
         }

         $dirty |= snackbarChanged ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composerImpl.changedInstance(onContactClick) ? 2048 : 1024;
      }

      // members is always compared by instance, so an equal but newly built list counts as
      // changed.
      $dirty |= composerImpl.changedInstance(members) ? 16384 : 8192;

      if (($changed & 196608) == 0) {
         $dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= composerImpl.changedInstance(onCreate) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
      }

      Modifier resolvedModifier;
      // Mask 4793491 keeps bit 0 and the unchanged bit of all eight slots; the body may be skipped
      // only when the masked value is 4793490. Example: flipping enabled puts 131072 rather than
      // 65536 in its slot, bit 16 drops out, and the body runs.
      if (composerImpl.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
         resolvedModifier = Modifier.Companion;
         Object marker = Composer.Companion;
         // The sheet state opens fully, as in the add sheet. It is remembered before the search
         // text and the focus requester, and that order must stay the same across compositions.
         final SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
         Object rememberedValue = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue);
         }

         MutableState searchQuery = (MutableState)rememberedValue;
         rememberedValue = composerImpl.rememberedValue();
         if (rememberedValue == empty) {
            rememberedValue = new FocusRequester();
            composerImpl.updateRememberedValue(rememberedValue);
         }

         FocusRequester modifierHolder = (FocusRequester)rememberedValue;
         rememberedValue = composerImpl.rememberedValue();
         if (rememberedValue == empty) {
            // Created only once and launched under the Unit key, so the focus effect runs once per
            // entry into composition.
            rememberedValue = new CreateListModalKt$CreateListModal$1$1(modifierHolder, null);
            composerImpl.updateRememberedValue(rememberedValue);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)rememberedValue, composerImpl, 0);
         // Bits 22-24 are the onDismiss slot and 8388608 is its changed bit, so the back callback
         // wrapper is rebuilt only when onDismiss changed.
         boolean invalid = ($dirty & 29360128) == 8388608;
         rememberedValue = composerImpl.rememberedValue();
         if (invalid || rememberedValue == empty) {
            ArgCallback dismissCallback = new ArgCallback(17);
            rememberedValue = dismissCallback;
            dismissCallback.callback = onDismiss;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(rememberedValue);
         }

         BackHandlerKt.BackHandler(false, (Function0)rememberedValue, composerImpl, 0, 1);
         Modifier fill = SizeModifiers.fillMaxSize;
         resolvedModifier.then(fill);
         long contentColor = DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkSheetColor : ColorTokens2.lightColor;
         // Unlike the add sheet's content, this content also gets onDismiss and onCreate directly,
         // along with enabled and snackbarInfo.
         CreateListContent content = new CreateListContent();
         content.enabled = enabled;
         content.snackbarInfo = snackbarInfo;
         content.tabBarColors = tabBarColors;
         content.modifierHolder = modifierHolder;
         content.onContactClick = onContactClick;
         content.members = members;
         content.onDismiss = onDismiss;
         content.onCreate = onCreate;
         content.searchQuery = searchQuery;
         VarHandle.storeStoreFence();
         ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-442959096, true, content, composerImpl, 54);
         // onDismiss goes to the sheet unwrapped, so its caller flags are passed along: $dirty >>
         // 21 & 14 moves the onDismiss slot (bits 22-24) into the first-argument slot (bits 1-3).
         // Example: a changed onDismiss sets 8388608, which shifts to 4.
         ModalSheets.ModalBottomSheet(onDismiss, fill, sheetState, 0.0F, false, null, contentColor, 0L, 0.0F, 0L, (Function2) ComposeSingletons.lambda1, null, null, (Function3) sheetContent, composerImpl, $dirty >> 21 & 14, 3078, 7096);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if (restartScope != null) {
         // As in the add sheet, the block holds the arguments, the kept modifier and the raw
         // $changed.
         CreateListRecomposeBlock block = new CreateListRecomposeBlock();
         block.modifier = resolvedModifier;
         block.tabBarColors = tabBarColors;
         block.snackbarInfo = snackbarInfo;
         block.onContactClick = onContactClick;
         block.members = members;
         block.enabled = enabled;
         block.onCreate = onCreate;
         block.onDismiss = onDismiss;
         block.changed = $changed;
         VarHandle.storeStoreFence();
         restartScope.updateScope(block);
      }

   }
}
