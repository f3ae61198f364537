package com.melronix.media.presentation.sending.component

import unnamed.SuccessState3

/**
 * Scrolls the pager to the requested page.
 */
internal suspend fun scrollToRequestedPage(pagerState: androidx.compose.foundation.pager.d, pageRequest: SuccessState3) {
    // Skipped during a scroll so a user swipe is not interrupted.
    if (!pagerState.k.b()) {
        pagerState.g(pageRequest.selected)
    }
}
