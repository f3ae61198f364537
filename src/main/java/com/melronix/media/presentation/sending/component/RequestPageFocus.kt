package com.melronix.media.presentation.sending.component

/**
 * Requests focus for the given page when it is the current one.
 */
internal fun requestPageFocus(
    pagerState: androidx.compose.foundation.pager.d,
    page: Int,
    focusRequester: androidx.compose.ui.focus.b
) {
    // Only the current page takes focus, so off-screen pages never take it.
    if (pagerState.k() == page) {
        androidx.compose.ui.focus.b.a(focusRequester)
    }
}
