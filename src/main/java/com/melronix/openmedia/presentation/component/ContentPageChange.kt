/*
 * Reports the pager's current page to the callback as a PageChangedEvent whenever that page
 * changes.
 */
package com.melronix.openmedia.presentation.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Forwards the current page of [pagerState] to [onPageChanged].
 */
@Composable
internal fun collectPageChangedEvent(
    pagerState: PagerState,
    onPageChanged: (PageChangedEvent) -> Unit
) {
    // Keyed on currentPage, so it also fires once on first composition.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(
            PageChangedEvent(pagerState.currentPage)
        )
    }
}
