/*
 * Hands the caller a ContentPageScroll built from the pager and a coroutine scope tied to this
 * composition.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Exposes imperative page scrolling by publishing a scroller bound to [pagerState].
 */
@Composable
internal fun ContentPagerScrollerSink(
    pagerState: PagerState,
    onScrollerChange: (ContentPageScroll) -> Unit
) {
    // Scrolls launched through the scroller are cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()

    LaunchedEffect(pagerState, scope) {
        onScrollerChange(
            ContentPageScroll(
                scope = scope,
                pagerState = pagerState
            )
        )
    }
}
