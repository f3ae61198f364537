/*
 * Commits the new query, then scrolls the list to its top when the first visible item's key equals
 * the replaced query.
 */
package com.melronix.messenger.reactions.activity.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun updateQueryAndScroll(
    committedQueryState: MutableState<String?>,
    normalizedQuery: String?,
    filteredListState: LazyListState,
) {
    val previousQuery = committedQueryState.value
    committedQueryState.value = normalizedQuery

    if (previousQuery == null || normalizedQuery == null) return
    // For example, previous "ab" and new "abc" with first key "ab" scroll to 0.
    if (normalizedQuery == previousQuery) return

    val firstVisibleMessageId = filteredListState.layoutInfo.visibleItemsInfo
        .firstOrNull()
        ?.key

    if (firstVisibleMessageId == previousQuery) {
        filteredListState.scrollToItem(0)
    }
}
