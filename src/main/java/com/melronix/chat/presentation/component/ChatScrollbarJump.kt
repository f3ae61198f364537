/*
 * Scrolls without animation: to the last real message when currentIndex is at or past
 * firstVisibleIndex, otherwise back to currentIndex.
 */
package com.melronix.chat.presentation.component

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ChatScrollbarJump(
    currentIndex: Int,
    firstVisibleIndex: Int,
    listState: LazyListState,
    realMessagesCount: Int
) = if (currentIndex >= firstVisibleIndex) {
    listState.scrollToItem(realMessagesCount - 1)
} else {
    listState.scrollToItem(currentIndex)
}
