/*
 * Runs a timed focus sequence: animate after 40 ms, success 300 ms later, then end with a null
 * point.
 */
package com.melronix.media.presentation.camera.component

import com.melronix.media.presentation.camera.model.FocusState
import kotlinx.coroutines.delay

internal suspend inline fun manageFocusAnimation(
    onFocusAnimate: (FocusState) -> Unit,
    onFocusEnd: (FocusPoint?) -> Unit,
) {
    delay(40L)
    // show focus animation
    onFocusAnimate(FocusState.ANIMATE)
    delay(300L)

    onFocusAnimate(FocusState.SUCCESS)
    // About 2000 ms pass from call to onFocusEnd; cancelling the coroutine skips any remaining
    // callbacks.
    delay(1660L)
    onFocusEnd(null)
}
