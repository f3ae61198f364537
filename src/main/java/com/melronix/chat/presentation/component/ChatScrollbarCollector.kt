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
