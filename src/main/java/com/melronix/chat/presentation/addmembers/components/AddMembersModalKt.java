/*
 * Composes the add-members bottom sheet. It records which arguments changed, then keeps these in
 * the slot table: the tab list, the selected tab index, the search text, a seeded contacts list, a
 * focus requester and callback lambdas. Everything is handed to one AddMembersScreen content
 * lambda shown inside a modal bottom sheet. Remembered values are read with nextSlot in a fixed
 * order, so the sequence of slot reads must stay the same on every composition. Whether the body
 * runs or is skipped, a restart lambda that captures every argument is registered, so Compose can
 * re-run just this function.
 */
package com.melronix.chat.presentation.addmembers.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import com.melronix.chat.presentation.addmembers.model.Tabs;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;

import unnamed.ActionLambda;
import unnamed.AddMembersScreen;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CollectionUtilsKt;
import unnamed.ColorTokens2;
import unnamed.CursorUtil;
import unnamed.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.melronix.components.utils.AvatarUtils;
import unnamed.ScopeLambda;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.MemberUiModel;
import androidx.compose.runtime.MutableIntState;
import unnamed.SizeModifiers;
import unnamed.SnackbarInfo;
import unnamed.ComposableKey;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;

public abstract class AddMembersModalKt {

    /**
     * The three changed masks come from the caller. Each parameter owns a 3-bit slot; a zero slot
     * means the caller gave no information, so the composer compares against the remembered value.
     * A flag bit in changed2 marks showRoles as defaulted.
     */
    public static final void AddMembersModal(Modifier modifier,
                                              SnackbarHostState snackbarHostState,
                                              SnackbarInfo dialogContent,
                                              AvatarUtils onSelectionChange,
                                              MemberUiModel searchInfo,
                                              List selectedUsers,
                                              Set selectedIds,
                                              List selectedGroups,
                                              List searchResults,
                                              Set excludedIds,
                                              boolean loading,
                                              boolean showRoles,
                                              Function1 onContactClick,
                                              Function2 selectionHandler,
                                              Function1 onDismiss,
                                              Function2 focusState,
                                              Function0 onSearchChange,
                                              Function0 onSnackbarDismiss,
                                              Composer composer, int changed, int changed1, int changed2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay constant so the restart group lines up with its slot-table entry
        // across recompositions.
        composerImpl.startRestartGroup(-1487966120);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // The snackbarHostState slot is bits 4 to 6 (mask 0x30). The check writes 32 when the
            // value differs from last time and 16 when it matches. Each later check does the same,
            // one slot higher.
            dirty |= composerImpl.changed(snackbarHostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit 0x200 is already set, dialogContent is compared by instance instead of
            // equals.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(dialogContent) : composerImpl.changedInstance(dialogContent)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelectionChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(searchInfo) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(selectedUsers) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(selectedIds) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(selectedGroups) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(searchResults) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(excludedIds) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // loading occupies bits 1 to 2 of dirty1: 4 when it changed, 2 when it did not.
            dirty1 = changed1 | (composerImpl.changed(loading) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int showRolesDefault = changed2 & 0x800;
        // A defaulted showRoles gets its slot forced to 0x30 instead of being compared, and is
        // replaced by false below.
        if (showRolesDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(showRoles) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onContactClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(selectionHandler) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(focusState) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSearchChange) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSnackbarDismiss) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        // The body is skipped only when every parameter slot carries its "same" bit (2, 16, 128
        // and so on) and bit 0 is clear. Any changed argument or a forced recomposition runs it.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            currentModifier = Modifier.Companion;
            showRoles = showRolesDefault != 0 ? false : showRoles;
            ComposableKey marker = ComposeDefaults.marker;
            // The tab list is rebuilt only on first composition or when the showRoles slot reads
            // exactly 32, meaning changed. A defaulted showRoles reads 48, so it never triggers a
            // rebuild.
            boolean tabsInvalid = (dirty1 & 0x70) == 32;
            Object tabsSlot = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (tabsInvalid || tabsSlot == empty) {
                // With showRoles true the list is CONTACTS, ROLES, LISTS, CIRCLES, BOTS (five
                // tabs). With false, ROLES is left out (four tabs).
                ListBuilder builder = CollectionUtilsKt.createListBuilder();
                builder.add(Tabs.CONTACTS);
                if (showRoles) {
                    builder.add(Tabs.ROLES);
                }
                builder.add(Tabs.LISTS);
                builder.add(Tabs.CIRCLES);
                builder.add(Tabs.BOTS);
                tabsSlot = CollectionUtilsKt.build(builder);
                composerImpl.updateValue(tabsSlot);
            }
            List tabs = (List) tabsSlot;
            Object selectedTabSlot = composerImpl.nextSlot();
            // The selected index is remembered once, starting at 0, the first tab, and it survives
            // rebuilds of the tab list.
            if (selectedTabSlot == empty) {
                selectedTabSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateValue(selectedTabSlot);
            }
            MutableIntState selectedTabState = (MutableIntState) selectedTabSlot;
            int tabIndex = selectedTabState.getIntValue();
            // An index outside the list falls back to CONTACTS. For example, BOTS is index 4 with
            // roles shown; after showRoles turns false the list has four entries, so 4 is out of
            // range and CONTACTS is chosen.
            Tabs selectedTab = (Tabs) (tabIndex >= 0 && tabIndex < tabs.size() ? tabs.get(tabIndex) : Tabs.CONTACTS);
            Object querySlot = composerImpl.nextSlot();
            // The search text starts empty. Structural equality means writing the same string
            // again does not invalidate readers.
            if (querySlot == empty) {
                querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateValue(querySlot);
            }
            MutableState queryState = (MutableState) querySlot;
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Passing true skips the partially expanded stop, so the sheet opens fully.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Object contactsSlot = composerImpl.nextSlot();
            // The contacts state is seeded from searchResults only on first composition. Later
            // searchResults values reach the screen directly and do not reset this state.
            if (contactsSlot == empty) {
                contactsSlot = SnapshotStateKt.mutableStateOf(searchResults, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateValue(contactsSlot);
            }
            MutableState contactsState = (MutableState) contactsSlot;
            Object scrollHolderSlot = composerImpl.nextSlot();
            if (scrollHolderSlot == empty) {
                scrollHolderSlot = new FocusRequester();
                composerImpl.updateValue(scrollHolderSlot);
            }
            FocusRequester scrollHolder = (FocusRequester) scrollHolderSlot;
            Object effectSlot = composerImpl.nextSlot();
            // The effect lambda is created once and holds the remembered focus requester. With
            // Unit as its key, LaunchedEffect starts it once when the sheet enters composition and
            // does not restart it.
            if (effectSlot == empty) {
                effectSlot = new AddMembersModalKt$AddMembersModal$1$1(scrollHolder, null);
                composerImpl.updateValue(effectSlot);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectSlot, composerImpl, 0);
            String query = (String) queryState.getValue();
            Integer selectedUsersCount = selectedUsers.size();
            Integer selectedGroupsCount = selectedGroups.size();
            // Non-short-circuit | ensures all three changed calls run, because each one reads a
            // slot, and skipping any of them would shift later slot reads. The lambda is rebuilt
            // when either selected list instance or the list state changes.
            boolean scrollInvalid = composerImpl.changedInstance(selectedUsers) | composerImpl.changedInstance(selectedGroups) | composerImpl.changed(listState);
            Object scrollSlot = composerImpl.nextSlot();
            if (scrollInvalid || scrollSlot == empty) {
                scrollSlot = new AddMembersModalKt$AddMembersModal$2$1(selectedUsers, selectedGroups, listState, null);
                composerImpl.updateValue(scrollSlot);
            }
            Dispatcher2.SearchField(query, selectedUsersCount, selectedGroupsCount, (Function2) scrollSlot, composerImpl);
            Modifier fillModifier = SizeModifiers.fillModifier;
            currentModifier.then(fillModifier);
            // The container colour is chosen from the current theme on every composition that runs
            // the body.
            long containerColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkSheetBackground : ColorTokens2.lightSheetBackground;
            // The onSnackbarDismiss slot is mask 0x1c00000; the value 8388608 means that argument
            // changed, so the wrapper is rebuilt.
            boolean dismissInvalid = (dirty1 & 0x1c00000) == 8388608;
            Object dismissSlot = composerImpl.nextSlot();
            if (dismissInvalid || dismissSlot == empty) {
                // This wrapper becomes the sheet's onDismissRequest, so a dismiss request from the
                // sheet goes to onSnackbarDismiss. onDismiss goes to the screen content instead.
                ActionLambda dismissAction = new ActionLambda(3);
                dismissSlot = dismissAction;
                dismissAction.action = onSnackbarDismiss;
                // The fence orders the field write before the lambda is published into the slot
                // table.
                VarHandle.storeStoreFence();
                composerImpl.updateValue(dismissSlot);
            }
            Function0 onDismissRequest = (Function0) dismissSlot;
            // A new screen object is built on every run of the body. It carries all arguments plus
            // the remembered states the content needs.
            AddMembersScreen screen = new AddMembersScreen();
            screen.loading = loading;
            screen.dialogContent = dialogContent;
            screen.snackbarHostState = snackbarHostState;
            screen.tabs = tabs;
            screen.selectionHandler = selectionHandler;
            screen.onContactClick = onContactClick;
            screen.selectedUsers = selectedUsers;
            screen.selectedGroups = selectedGroups;
            screen.selectedTab = selectedTab;
            screen.listState = listState;
            screen.selectedIds = selectedIds;
            screen.excludedIds = excludedIds;
            screen.searchResults = searchResults;
            screen.onSelectionChange = onSelectionChange;
            screen.focusState = focusState;
            screen.onSearchChange = onSearchChange;
            screen.contactsState = contactsState;
            screen.queryState = queryState;
            screen.searchInfo = searchInfo;
            screen.onDismiss = onDismiss;
            screen.scrollHolder = scrollHolder;
            screen.selectedTabState = selectedTabState;
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one lambda identity under this key and swaps in the
            // new screen. The sheet content therefore recomposes without the lambda being treated
            // as a new instance.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(970487482, true, screen, composerImpl, 54);
            ModalSheets.ModalBottomSheet(onDismissRequest, fillModifier, sheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, (Function2) CursorUtil.COMPOSABLE_1, null, null, (Function3) content, composerImpl, 0, 3078, 7096);
            ComposableKey endMarker = ComposeDefaults.marker;
        } else {
            // Skipping leaves the previous output in place and reports the caller's modifier to
            // the restart lambda.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in the group read state. Otherwise the lambda
        // stores every argument and the original masks, so a restart can call the function again
        // with the same inputs.
        if (endRestartGroup != null) {
            ScopeLambda scopeLambda = new ScopeLambda(1);
            scopeLambda.modifier = currentModifier;
            scopeLambda.snackbarHostState = snackbarHostState;
            scopeLambda.dialogContent = dialogContent;
            scopeLambda.onSelectionChange = onSelectionChange;
            scopeLambda.searchInfo = searchInfo;
            scopeLambda.selectedUsers = selectedUsers;
            scopeLambda.selectedIds = selectedIds;
            scopeLambda.selectedGroups = selectedGroups;
            scopeLambda.searchResults = searchResults;
            scopeLambda.excludedIds = excludedIds;
            scopeLambda.loading = loading;
            scopeLambda.showRoles = showRoles;
            scopeLambda.onContactClick = onContactClick;
            scopeLambda.selectionHandler = selectionHandler;
            scopeLambda.onDismiss = onDismiss;
            scopeLambda.focusState = focusState;
            scopeLambda.onSearchChange = onSearchChange;
            scopeLambda.onSnackbarDismiss = onSnackbarDismiss;
            scopeLambda.changed = changed;
            scopeLambda.changed1 = changed1;
            scopeLambda.changed2 = changed2;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(scopeLambda);
        }
    }
}
