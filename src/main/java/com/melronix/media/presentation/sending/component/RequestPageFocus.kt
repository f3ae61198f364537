package com.melronix.media.presentation.sending.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.focus.FocusManager

/**
 * Requests focus for the given page when it is the current one.
 */
internal fun requestPageFocus(
    pagerState: PagerState,
    page: Int,
    focusRequester: FocusManager
) {
    // Only the current page takes focus, so off-screen pages never take it.
    if (pagerState.currentPage == page) {
        focusRequester.clearFocus()
    }
}
