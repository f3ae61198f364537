/*
 * Writes the index that matches the selected tab into tabIndex, and does nothing while the hidden
 * flag is set.
 */
package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.MutableState
import com.melronix.media.presentation.camera.model.CameraTab
import com.melronix.media.presentation.camera.model.PhotoTab
import androidx.compose.runtime.MutableIntState
import com.melronix.media.presentation.camera.model.VideoTab

internal suspend inline fun syncTabIndex(
    selectedTab: CameraTab,
    swapTab: Boolean,
    hidden: MutableState<Boolean>,
    tabIndex: MutableIntState,
) {
    if (hidden.value) return

    // Photo always maps to index 0; Video always maps to index 1.
    val target =
        when (selectedTab) {
            PhotoTab -> {
                0
            }

            VideoTab -> {
                1
            }

            else -> {
                // Any tab other than PhotoTab or VideoTab calls Failures.unmatchedBranch and
                // returns, leaving tabIndex unchanged.
                Failures.unmatchedBranch()
                return
            }
        }
    // Writes only when the value differs; for example, VideoTab with index 0 sets it to 1, while
    // index 1 is left alone.
    if (tabIndex.value != target) tabIndex.value = target
}
