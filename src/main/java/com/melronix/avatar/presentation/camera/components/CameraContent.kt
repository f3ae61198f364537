/*
 * Drives the focus indicator through a timed coroutine that sets ANIMATE, then SUCCESS, then
 * clears the held value.
 */
package com.melronix.avatar.presentation.camera.components

import com.melronix.avatar.presentation.camera.model.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MutableStateHolder

private const val ANIMATION_DELAY = 40L
private const val ANIMATION_DURATION = 300L
private const val FOCUS_DURATION = 1960L

private fun manageFocusAnimation(
    scope: CoroutineScope,
    onStateChange: MutableStateHolder,
    onFinished: MutableStateHolder,
) {
    scope.launch {
        delay(ANIMATION_DELAY)
        onStateChange.invoke(FocusState.ANIMATE)
        delay(ANIMATION_DURATION)
        onStateChange.invoke(FocusState.SUCCESS)
        // SUCCESS stays for 1960 - 300 = 1660 ms, so the indicator clears 40 + 300 + 1660 = 2000
        // ms after launch.
        delay(FOCUS_DURATION - ANIMATION_DURATION)
        // Clearing the held value ends the focus indicator.
        onFinished.invoke(null)
    }
}
