/*
 * Maps the current tab index to a camera mode, reports it through onTabChanged, then calls
 * animateScrollToTab toward the target index.
 */
package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melronix.media.presentation.camera.model.CameraTab
import com.melronix.media.presentation.camera.model.PhotoMode
import com.melronix.media.presentation.camera.model.PhotoTab
import androidx.compose.runtime.MutableIntState
import com.melronix.media.presentation.camera.model.TabScroller
import com.melronix.media.presentation.camera.model.VideoMode
import com.melronix.media.presentation.camera.model.VideoTab

internal suspend inline fun selectTabAndScroll(
    tabs: SnapshotStateList<Any?>,
    selectedTab: CameraTab,
    scrollState: TabScroller,
    tabIndex: MutableIntState,
    onTabChanged: (CameraTab) -> Unit,
    targetIndex: MutableIntState,
) {
    if (tabs.isEmpty()) return

    // Index 1 with VideoTab or index 0 with PhotoTab means the index already agrees with the
    // selection, so neither the callback nor the scroll runs.
    val sameTab = (selectedTab == VideoTab && tabIndex.value == 1) || (selectedTab == PhotoTab && tabIndex.value == 0)
    if (sameTab) return

    // Only indices 0 and 1 are accepted; any other index throws IllegalStateException before
    // onTabChanged. Example: PhotoTab selected with index 1 reports VideoMode.
    val targetTab =
        when (tabIndex.value) {
            0 -> PhotoMode
            1 -> VideoMode
            else -> error("Unsupported tab selected")
        }

    // The callback fires before the scroll begins.
    onTabChanged(targetTab)
    animateScrollToTab(tabs, tabIndex.value, targetIndex.value, scrollState)
}
