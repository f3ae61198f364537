/*
 * Jumps a lazy list back to its first item, without animation, when the selected members or the
 * search results are non-empty.
 */
package com.melronix.inbox.presentation.group.components

import androidx.compose.foundation.lazy.LazyListState

private suspend fun AddGroupMembersModalListEffect(
    selectedMembers: List<*>,
    searchResults: List<*>,
    listState: LazyListState,
) {
    if (selectedMembers.isNotEmpty() || searchResults.isNotEmpty()) {
        listState.scrollToItem(0)
    }
}
