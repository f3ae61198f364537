/*
 * Jumps the pager, without animation, to the page index held in the UI state.
 */
package com.melronix.media.presentation.sending.component

import unnamed.SendingUiState
import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the requested page.
 */
internal suspend fun scrollToRequestedPage(pagerState: PagerState, pageRequest: SendingUiState) {
    // Skipped while any scroll is in progress, so the jump does not interrupt an ongoing scroll.
    if (!pagerState.isScrollInProgress) {
        pagerState.scrollToPage(pageRequest.selectedIndex)
    }
}
