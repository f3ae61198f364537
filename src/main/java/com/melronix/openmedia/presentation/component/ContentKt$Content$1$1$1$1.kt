/*
 * Wraps one pager jump as a suspending function: invoking it with any scope scrolls the held pager
 * state to the stored page.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll coroutine ContentPagerScroller launches: scrolls the pager to [page].
 */
internal class `ContentKt$Content$1$1$1$1`(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToPage jumps straight to the page, without animation.
        pagerState.scrollToPage(page)
    }
}
