package com.melronix.chat.presentation.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// Keeps the scrollbar shown while scrolling or pressed, otherwise hides it after a short delay.
internal suspend fun ChatScrollbarVisibility(
    isScrolling: State<Boolean>,
    isPressed: MutableState<Boolean>,
    isVisible: MutableState<Boolean>
) {
    if (isScrolling.value || isPressed.value) {
        isVisible.value = true
    } else {
        // Shown first so the scrollbar stays up for the whole delay; cancelling during the delay
        // leaves it visible.
        isVisible.value = true
        delay(timeMillis = 2000L)
        isVisible.value = false
    }
}
