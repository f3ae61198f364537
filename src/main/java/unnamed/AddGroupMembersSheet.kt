/*
 * Draws the add-members bottom sheet from the fields of an AddGroupMembersModalScope, from top to
 * bottom: a header with a done button, a chip row, tabs, a search field, a member list and a
 * snackbar host. The sheet holds no state of its own. The query text lives in
 * scope.lastEmittedQuery and the tab index in scope.selectedTabIndex, and each user action goes to
 * one of the scope's callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.InputChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.inbox.presentation.group.model.RecipientItem
import com.melronix.inbox.presentation.group.model.Tabs
import com.melronix.messenger.R

/**
 * The compiled body of the group screen's add-members sheet is lost: the
 * plainest sheet showing what GroupComponentsKt.AddGroupMembersModal hands it (AddGroupMembersModalScope): the step's
 * title (ContentState.group is this user, the group's first member, not a name for the header) and a confirm button
 * (opens the create-group step), the selection as chips (a tap removes one), the tabs, the search field (the sheet's
 * focus target) and the rows to pick (the search results while a query is typed).
 */
object AddGroupMembersSheet {
    @JvmStatic
    @Composable
    fun content(scope: AddGroupMembersModalScope) {
        // The cast requires lastEmittedQuery to hold a String. The field serves as the search
        // text: it is read here and written on every keystroke below.
        @Suppress("UNCHECKED_CAST")
        val query = scope.lastEmittedQuery as MutableState<String>
        // Only the RecipientItem entries of searchResults form the chip selection; entries of any
        // other type are dropped from the chips and from selectedIds.
        val selected = scope.searchResults.filterIsInstance<RecipientItem>()
        val selectedIds = selected.map { it.id }.toSet()
        // An empty query lists selectedMembers, and any typed text switches the list to
        // scope.query. Only RecipientItem entries of either list are shown.
        val shown = (if (query.value.isEmpty()) scope.selectedMembers else scope.query).filterIsInstance<RecipientItem>()
        // Keeps the stored index within the tab range for ScrollableTabRow. For example, 3 tabs
        // and index 5 give 2, and with no tabs the bound becomes 0.
        val tabIndex = scope.selectedTabIndex.intValue.coerceIn(0, (scope.tabs.size - 1).coerceAtLeast(0))
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.add_members), Modifier.weight(1f))
                // The button is disabled whenever isEditMode is true, the same flag that shows the
                // progress bar below.
                TextButton(onClick = { scope.onSelectionChanged.invoke() }, enabled = !scope.isEditMode) {
                    Text(stringResource(R.string.done))
                }
            }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip tap passes that chip's item to onAvatarClick; the chip goes away only
                // when searchResults changes.
                items(selected) { item ->
                    InputChip(selected = true, onClick = { scope.onAvatarClick.invoke(item) }, label = { Text(item.name) })
                }
            }
            ScrollableTabRow(selectedTabIndex = tabIndex, edgePadding = 16.dp) {
                scope.tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == tabIndex,
                        onClick = {
                            scope.selectedTabIndex.intValue = index
                            scope.onFilterChanged.invoke(tab)
                        },
                        text = {
                            // The chat add-members sheet's tab titles (AddMembersScreen).
                            when (tab as Tabs) {
                                // Known tabs get localized titles, and any other constant falls
                                // back to its enum name.
                                Tabs.CONTACTS -> Text(stringResource(R.string.contacts))
                                Tabs.ROLES -> Text(stringResource(R.string.roles))
                                Tabs.LISTS -> Text(stringResource(R.string.lists))
                                Tabs.CIRCLES -> Text(stringResource(R.string.circles))
                                Tabs.BOTS -> Text(stringResource(R.string.bots))
                                else -> Text(tab.name)
                            }
                        },
                    )
                }
            }
            // Each edit stores the text in the shared query before calling onBack with
            // scope.selectedTab and the text, so the next composition lists scope.query.
            OutlinedTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    scope.onBack.invoke(scope.selectedTab, it)
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp).focusRequester(scope.sheetStateHolder),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
            )
            if (scope.isEditMode) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            // weight with fill = false lets the list shrink to its content while never taking more
            // than the space left in the Column.
            LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false), state = scope.listState) {
                // A row is enabled only when its id is in none of lockedIds, the chip selection or
                // scope.selectedIds. For example, an id found only in scope.selectedIds shows
                // checked but cannot be tapped.
                items(shown) { item ->
                    // Disabled rows would pass the recipients limit; selected ones are removed through their chip.
                    val enabled = item.id !in scope.lockedIds && item.id !in selectedIds && item.id !in scope.selectedIds
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable(enabled = enabled) { scope.onNext.invoke(item, scope.selectedTab) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With onCheckedChange set to null the checkbox only displays state; taps
                        // go to the row's clickable.
                        Checkbox(checked = item.id in selectedIds || item.id in scope.selectedIds, onCheckedChange = null, enabled = enabled)
                        Text(item.name)
                    }
                }
            }
            // Snackbars shown through scope.sheetState appear at the bottom of the sheet's column.
            SnackbarHost(scope.sheetState)
        }
    }
}
