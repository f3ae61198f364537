package com.melronix.chat.presentation.component

import androidx.compose.foundation.pager.t
import androidx.compose.foundation.pager.PagerState
import unnamed.ResponseItem
import unnamed.ResponseRepository

/**
 * Scrolls the pager to the selected tab when it is not the current page.
 *
 * @param reactions list of counts for the message.
 * @param pagerState pager state tracking the active tab.
 * @param selectedTab the currently selected response entry.
 */
internal suspend fun scrollToSelectedTab(
    reactions: List<ResponseItem>,
    pagerState: PagerState,
    selectedTab: ResponseRepository,
) {
    // indexOfFirst returns -1 when no entry matches, so a selection missing from the list never
    // scrolls.
    val index = reactions.indexOfFirst { it.uid == selectedTab.uid }
    // Skipping the current page avoids a scroll call when the pager already shows the selected
    // tab.
    if (index >= 0 && index != pagerState.currentPageIndex()) {
        pagerState.t(index)
    }
}
