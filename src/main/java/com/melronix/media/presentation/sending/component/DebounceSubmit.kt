package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Debounces the user input and triggers a submit callback if the text has changed.
 */
internal suspend fun debounceSubmit(
    initialText: String,
    onSubmit: (String) -> Unit,
    isTypingState: MutableState<Boolean>,
    textState: MutableState<String>,
    hasChanged: MutableState<Boolean>
) {
    if (!isTypingState.value) return
    // Waits 300 ms, then rechecks typing, so only input that is still active after the pause is
    // submitted.
    delay(300)
    if (isTypingState.value) {
        // Text equal to the initial value is never submitted, so nothing changes and no callback
        // runs.
        if (textState.value != initialText) {
            hasChanged.value = true
            onSubmit(textState.value)
        }
    }
}
