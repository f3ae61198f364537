package com.melronix.chat.presentation.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun ChatScrollbarCollector(
    listState: LazyListState,
    scrollHandler: suspend (indexFraction: Float) -> Unit
) {
    // snapshotFlow re-runs this read whenever observed list state changes and emits only distinct
    // fractions.
    snapshotFlow {
        listState.calculateScrollbarIndexFraction()
    }.collect(scrollHandler)
}

// The scrollbar thumb's place: the first visible item's index over the last index (0 to 1), 0 for
// a list of one item or none.
internal fun LazyListState.calculateScrollbarIndexFraction(): Float {
    val total = layoutInfo.totalItemsCount
    if (total <= 1) return 0f
    return (firstVisibleItemIndex.toFloat() / (total - 1)).coerceIn(0f, 1f)
}
