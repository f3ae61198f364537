/*
 * Scrolls a lazy list to its first item when either member list has entries.
 */
package com.melronix.lists.presentation.editlistmembers.components

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTopIfMembers(
    members: List<*>,
    pendingMembers: List<*>,
    listState: LazyListState,
) {
    // When both lists are empty, no scroll is made and the position stays unchanged.
    if (members.isNotEmpty() || pendingMembers.isNotEmpty()) {
        listState.scrollToItem(0)
    }
}
