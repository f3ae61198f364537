package com.melronix.messenger.main

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * The sub-tab row above the main screen's list (MainActivity.setCurrentTab): the chat filters
 * (all, favourites, unread, archived) or the directory's lists (contacts, roles when enabled,
 * lists, circles, bots); settings has none. Picking one stores its position and applies it the way
 * switching to that bottom tab applies the stored position.
 */
@Composable
fun MainTabs(activity: MainActivity, tab: Tabs) {
    val titles: List<Int> = when (tab) {
        Tabs.CHATS -> listOf(R.string.all_filter, R.string.favourites_filter, R.string.unread_filter, R.string.archived_filter)
        Tabs.DIRECTORY -> buildList {
            add(R.string.contacts)
            if (activity.rolesChecker.areRolesEnabled()) add(R.string.roles)
            add(R.string.lists)
            add(R.string.circles)
            add(R.string.bots)
        }
        Tabs.SETTINGS -> emptyList()
    }
    if (titles.isEmpty()) return
    var selected by remember(tab) {
        mutableIntStateOf(if (tab == Tabs.CHATS) activity.chatsSubPosition else activity.directoryTabPosition)
    }
    ScrollableTabRow(selectedTabIndex = selected.coerceIn(titles.indices), edgePadding = 0.dp) {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = index == selected,
                onClick = {
                    selected = index
                    val itemId = if (tab == Tabs.CHATS) {
                        activity.chatsSubPosition = index
                        R.id.item_chats
                    } else {
                        activity.directoryTabPosition = index
                        R.id.item_directory
                    }
                    // Cleared so onTabSelected takes its switch-to-tab branch, which applies the
                    // stored position.
                    activity.currentTab = null
                    activity.onTabSelected(activity.bottomNavigation.menu.findItem(itemId))
                },
                text = { Text(stringResource(title)) }
            )
        }
    }
}
