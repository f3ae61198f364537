/*
 * Calls animateScrollToTab from the current index toward the target index, but only once tab
 * entries exist.
 */
package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import com.melronix.media.presentation.camera.model.TabScroller

internal suspend inline fun scrollToTabIfNeeded(
    tabOffsets: SnapshotStateList<Any?>,
    scrollState: TabScroller,
    targetIndex: MutableIntState,
    currentIndex: MutableIntState,
) {
    // A target index of 0 or below never scrolls, so targeting the first tab is skipped here even
    // when the current index differs.
    if (tabOffsets.isNotEmpty() && targetIndex.value > 0) {
        animateScrollToTab(
            tabOffsets,
            currentIndex.value,
            targetIndex.value,
            scrollState,
        )
    }
}
