package com.melronix.chat.presentation.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Marks the scrollbar as dragged from the first down event until the pointer is lifted or cancelled.
internal suspend fun AwaitPointerEventScope.ChatScrollbarDrag(
    isDragging: MutableState<Boolean>
) {
    // requireUnconsumed = false lets a down already consumed by another handler still start the
    // drag.
    awaitFirstDown(requireUnconsumed = false)
    isDragging.value = true
    // Waits on the Main pass; if this coroutine is cancelled before the up, isDragging stays true.
    waitForUpOrCancellation(pass = PointerEventPass.Main)
    isDragging.value = false
}
