/*
 * Compares the tab scroller's offset with half its maximum offset to either flip the selected
 * index between 0 and 1 or hand off to animateScrollToTab to settle on the current tab.
 */
package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableIntState
import com.melronix.media.presentation.camera.model.TabScroller

internal suspend inline fun autoSwitchTab(
    skipAnimation: Boolean,
    scroller: TabScroller,
    tabs: SnapshotStateList<Any?>,
    isBusy: MutableState<Boolean>,
    indexState: MutableIntState,
    lockedState: MutableState<Boolean>,
    targetIndexState: MutableIntState,
) {
    // A busy flag or a skipped animation ends the call with no change; nothing in this function
    // clears isBusy after setting it.
    if (isBusy.value) return
    if (skipAnimation) return
    // Example: maxOffset 300 gives mid 150, so from tab 0 an offset of 150 switches to 1, and from
    // tab 1 an offset of 149 switches to 0.
    val mid = scroller.maxOffset.value / 2
    // Past the midpoint: switch to the other tab; otherwise scroll back to the current one
    if (indexState.value == 0) {
        if (scroller.offset.value >= mid) {
            isBusy.value = true
            indexState.value = 1
            return
        }
    } else if (indexState.value == 1) {
        if (scroller.offset.value < mid) {
            isBusy.value = true
            indexState.value = 0
            return
        }
    } else return

    // Reached only when no switch happened; a locked state also skips the scroll back.
    if (!lockedState.value) {
        animateScrollToTab(
            tabs,
            indexState.value,
            targetIndexState.value,
            scroller,
        )
    }
}
