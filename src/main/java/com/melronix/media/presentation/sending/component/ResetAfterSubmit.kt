/*
 * Returns the input to its unedited state after a submit by clearing the edit, error and submitted
 * flags and replacing the local text with the given value.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import unnamed.SelectionState

/**
 * Resets all relevant state to restore default non-edited input.
 */
internal fun resetAfterSubmit(
    text: String,
    wasEdited: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    textState: MutableState<String>,
    selectionState: SelectionState,
    isSubmitted: MutableState<Boolean>
) {
    wasEdited.value = false
    isError.value = false
    textState.value = text
    // The caret goes after the last character, for example offset 5 for "hello".
    selectionState.setSelection(text.length)
    isSubmitted.value = false
}
