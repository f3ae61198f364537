package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.MutableState
import com.melronix.media.presentation.camera.model.CameraTab
import com.melronix.media.presentation.camera.model.PhotoTab
import androidx.compose.runtime.MutableIntState as SelectionState
import com.melronix.media.presentation.camera.model.VideoTab

internal suspend inline fun syncTabIndex(
    selectedTab: CameraTab,
    swapTab: Boolean,
    hidden: MutableState<Boolean>,
    tabIndex: SelectionState,
) {
    // Skips syncing while hidden, leaving tabIndex unchanged.
    if (hidden.value) return

    // Photo always maps to index 0; Video maps to 1 only when swapTab is set, else shares index 0.
    val target =
        when (selectedTab) {
            PhotoTab -> {
                0
            }

            VideoTab -> {
                if (swapTab) 1 else 0
            }

            else -> {
                Failures.unmatchedBranch()
                return
            }
        }
    // Writes only on change to avoid a needless state update.
    if (tabIndex.value != target) tabIndex.value = target
}
