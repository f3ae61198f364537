package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState

/**
 * Synchronizes the given text into local text state while no submit is pending.
 */
internal fun syncTextState(
    text: String,
    wasEdited: MutableState<Boolean>,
    textState: MutableState<String>,
    isSubmitted: MutableState<Boolean>
) {
    // An edit whose text has come back from the parent ends the pending submit.
    if (wasEdited.value && text == textState.value) {
        isSubmitted.value = false
        wasEdited.value = false
    }

    // While a submit is pending, outside text never overwrites local input.
    if (!isSubmitted.value && textState.value != text) {
        textState.value = text
    }
}
