package com.melronix.media.presentation.sending.component

import unnamed.MediaSelectedEvent
import unnamed.SendingUiState
import androidx.compose.foundation.pager.PagerState

/**
 * Notifies the parent when the current page differs from the requested one.
 */
internal fun notifyPageChanged(
    pagerState: PagerState,
    pageRequest: SendingUiState,
    onPageChanged: (MediaSelectedEvent) -> Unit
) {
    // Reported only once scrolling stops, so intermediate pages are not sent.
    if (!pagerState.isScrollInProgress) {
        // Matching pages send nothing, so a programmatic scroll does not echo back.
        if (pagerState.currentPage != pageRequest.selectedIndex) {
            onPageChanged(MediaSelectedEvent(pagerState.currentPage))
        }
    }
}
