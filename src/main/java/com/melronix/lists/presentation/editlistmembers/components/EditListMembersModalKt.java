/*
 * Shows a modal bottom sheet for editing a list's members, wiring the caller's data and callbacks
 * into the sheet content. Each call works out which arguments changed and skips the body when none
 * did. Otherwise it remembers local state: a selection index, the search query, the list scroll
 * position, a sheet state, the working member selection seeded from initialMembers, and a
 * FocusRequester. It then starts two launched effects and passes all of that, with the caller's
 * lists and callbacks, to a composable content lambda shown inside ModalSheets.ModalBottomSheet.
 * After the group ends it registers a block that reruns the call with the same arguments.
 */
package com.melronix.lists.presentation.editlistmembers.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposableKey;
import unnamed.ComposeDefaults;
import unnamed.Dispatcher2;
import unnamed.DarkThemeCheck;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ArgCallback;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.ModalContentLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.NoOpLambda;
import unnamed.ScopeBlock;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;

public abstract class EditListMembersModalKt {
   public static final void EditListMembersModal(Modifier modifier, SnackbarHostState sheetState, AvatarUtils state, boolean isLoading, List members, List pendingMembers, List initialMembers, boolean isSearching, boolean isEditable, Function1 onDismiss, Function2 onSearch, Function1 onAdd, Function1 onRemove, Function0 onClose, Function0 onBack, Composer composer, int changed, int changed1) {
      // Each list and callback is null-checked through getClass, which throws NullPointerException
      // before any composition work starts.
      members.getClass();
      pendingMembers.getClass();
      initialMembers.getClass();
      onDismiss.getClass();
      onSearch.getClass();
      onAdd.getClass();
      onRemove.getClass();
      onClose.getClass();
      onBack.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1792578227);
      // Flag each argument that changed since the last composition
      int dirty = changed | 6;
      // Flag bits the caller already set are taken as given; only unset arguments are compared
      // with the remembered value, which sets the upper bit of the pair (32 here) when the value
      // differs and the lower bit (16) when it is the same.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(sheetState) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(state) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(isLoading) ? 2048 : 1024;
      }

      // The three lists are always compared by instance, with no caller-supplied shortcut, so a
      // new list object with equal contents still counts as changed.
      dirty |= (composerImpl.changedInstance(members) ? 16384 : 8192) | (composerImpl.changedInstance(pendingMembers) ? 131072 : 65536) | (composerImpl.changedInstance(initialMembers) ? 1048576 : 524288);
      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(isSearching) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changed(isEditable) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456;
      }

      // A second flag word covers the parameters that do not fit in the first, starting with
      // onSearch in its lowest bit group.
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changedInstance(onSearch) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changedInstance(onAdd) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changedInstance(onRemove) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composerImpl.changedInstance(onBack) ? 16384 : 8192;
      }

      Modifier modifierToUse;
      // The body runs unless every tracked argument in both words is reported unchanged and the
      // composer allows skipping; on a skip the previous output stays in place.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
         modifierToUse = Modifier.Companion;
         ComposableKey composableKey = ComposeDefaults.defaultKey;
         Object selectionSlot = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         if (selectionSlot == empty) {
            // The selection index is created once for this call's lifetime in the composition and
            // shared with the content lambda as a MutableIntState.
            selectionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
            composerImpl.updateRememberedValue(selectionSlot);
         }

         MutableIntState selectionState = (MutableIntState) selectionSlot;
         Object querySlot = composerImpl.rememberedValue();
         if (querySlot == empty) {
            // The search query state is read below, which subscribes this composable, so each
            // query change recomposes it and can restart the second effect.
            querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(querySlot);
         }

         MutableState searchQuery = (MutableState) querySlot;
         LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
         // The sheet state skips the partially expanded position, so the sheet is either fully
         // open or hidden.
         SheetState modalSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
         Object selectedSlot = composerImpl.rememberedValue();
         if (selectedSlot == empty) {
            // The working selection is seeded from initialMembers only on first composition; later
            // initialMembers values do not reset it because this slot is never refreshed.
            selectedSlot = SnapshotStateKt.mutableStateOf(initialMembers, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(selectedSlot);
         }

         MutableState selectedMembers = (MutableState) selectedSlot;
         Object holderSlot = composerImpl.rememberedValue();
         if (holderSlot == empty) {
            holderSlot = new FocusRequester();
            composerImpl.updateRememberedValue(holderSlot);
         }

         FocusRequester membersHolder = (FocusRequester) holderSlot;
         Object holderEffect = composerImpl.rememberedValue();
         if (holderEffect == empty) {
            holderEffect = new EditListMembersModalKt$EditListMembersModal$1$1(membersHolder, null);
            composerImpl.updateRememberedValue(holderEffect);
         }

         // Keyed on Unit, this effect starts once when the call enters composition and receives
         // the FocusRequester; later recompositions do not restart it.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) holderEffect, composerImpl, 0);
         String query = (String) searchQuery.getValue();
         Integer membersCount = members.size();
         Integer pendingCount = pendingMembers.size();
         boolean membersChanged = composerImpl.changedInstance(members) | composerImpl.changedInstance(pendingMembers);
         boolean listStateChanged = composerImpl.changed(listState);
         Object countEffect = composerImpl.rememberedValue();
         // The effect block is rebuilt when either list instance or the list state changes, but
         // LaunchedEffect restarts only when its keys change. For example, members growing from 3
         // to 4 restarts it, while swapping in a different list of the same size leaves the
         // running effect with the old lists.
         if (membersChanged || listStateChanged || countEffect == empty) {
            countEffect = new EditListMembersModalKt$EditListMembersModal$2$1(members, pendingMembers, listState, null);
            composerImpl.updateRememberedValue(countEffect);
         }

         EffectsKt.LaunchedEffect(query, membersCount, pendingCount, (Function2) countEffect, composerImpl, 0);
         Modifier fillModifier = ColorTheme.FillBoth;
         modifierToUse.then(fillModifier);
         long containerColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSurface : ColorTokens2.lightBackground;
         // This is set only when onBack was freshly compared and found different. The dismiss
         // holder is rebuilt exactly then; otherwise the same callback object is reused.
         int onBackChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
         Object dismissSlot = composerImpl.rememberedValue();
         if (onBackChanged != 0 || dismissSlot == empty) {
            ArgCallback dismissHolder = new ArgCallback(19);
            dismissSlot = dismissHolder;
            dismissHolder.callback = onBack;
            // The fence keeps the callback field write ordered before the holder is stored in the
            // slot table.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(dismissSlot);
         }

         Function0 onDismissRequest = (Function0) dismissSlot;
         // A fresh capture of every current argument and remembered state is built on each run.
         // rememberComposableLambda keeps one lambda instance under its key and swaps in this
         // capture, so the sheet content sees the latest values.
         ModalContentLambda contentLambda = new ModalContentLambda();
         contentLambda.isEditable = isEditable;
         contentLambda.sheetState = sheetState;
         contentLambda.isLoading = isLoading;
         contentLambda.onSearch = onSearch;
         contentLambda.onDismiss = onDismiss;
         contentLambda.members = members;
         contentLambda.pendingMembers = pendingMembers;
         contentLambda.listState = listState;
         contentLambda.isSearching = isSearching;
         contentLambda.initialMembers = initialMembers;
         contentLambda.state = state;
         contentLambda.onRemove = onRemove;
         contentLambda.onClose = onClose;
         contentLambda.selectedMembers = selectedMembers;
         contentLambda.selectionState = selectionState;
         contentLambda.searchQuery = searchQuery;
         contentLambda.onAdd = onAdd;
         contentLambda.membersHolder = membersHolder;
         VarHandle.storeStoreFence();
         ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(114872875, true, contentLambda, composerImpl, 54);
         // The content renders inside the sheet with the fill modifier, the remembered sheet
         // state, the themed container color and the onBack holder as the dismiss request.
         ModalSheets.ModalBottomSheet(onDismissRequest, fillModifier, modalSheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, (Function2) NoOpLambda.INSTANCE, null, null, (Function3) content, composerImpl, 0, 3078, 7096);
      } else {
         composerImpl.skipToGroupEnd();
         // On a skip the caller's modifier is kept, so the restart block reruns with it.
         modifierToUse = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-run this composable with the same arguments on recomposition
         ScopeBlock block = new ScopeBlock();
         block.modifier = modifierToUse;
         block.sheetState = sheetState;
         block.state = state;
         block.isLoading = isLoading;
         block.members = members;
         block.pendingMembers = pendingMembers;
         block.initialMembers = initialMembers;
         block.isSearching = isSearching;
         block.isEditable = isEditable;
         block.onDismiss = onDismiss;
         block.onSearch = onSearch;
         block.onAdd = onAdd;
         block.onRemove = onRemove;
         block.onClose = onClose;
         block.onBack = onBack;
         // The caller's original flags are stored, not the computed dirty words, so a restart
         // compares the arguments again.
         block.changed = changed;
         block.changed1 = changed1;
         VarHandle.storeStoreFence();
         scope.updateScope(block);
      }

   }
}
