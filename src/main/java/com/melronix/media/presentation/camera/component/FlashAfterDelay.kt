/*
 * Raises the flashing flag for 800 ms, then lowers it.
 */
package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend inline fun flashAfterDelay(
    disabled: Boolean,
    flashing: MutableState<Boolean>,
) {
    if (disabled) return
    // A raised flag means a flash is already running, so none is stacked.
    if (!flashing.value) {
        flashing.value = true
        delay(800L)
        flashing.value = false
    }
}
