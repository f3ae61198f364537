/*
 * Stores the pager's current page in the shared int state and then suspends until the list has
 * jumped back to its first item.
 */
package com.melronix.chat.presentation.chatmembers.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

private suspend fun scrollToPage(
    pagerState: PagerState,
    pageListState: LazyListState,
    pageStateHolder: MutableIntState,
) {
    val selectedPage = pagerState.currentPage
    pageStateHolder.intValue = selectedPage
    pageListState.scrollToItem(0)
}
