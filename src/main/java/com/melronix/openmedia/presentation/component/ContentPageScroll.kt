package com.melronix.openmedia.presentation.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls [pagerState] to a page in a new coroutine of [scope], so callers do not have to suspend.
 */
internal class ContentPageScroll(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) {
    fun scrollTo(page: Int) {
        // Each call launches on its own and nothing cancels an earlier scroll, so overlapping
        // calls can run together.
        scope.launch {
            pagerState.scrollToPage(page)
        }
    }
}
