/*
 * Rebuilds the UI map so each entry takes its background colour, font weight and alignment from
 * the list item at the same index, keeping every other field; keys with no such list item are
 * copied unchanged.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.runtime.MutableState
import unnamed.TextInformation

/** Merges style changes from [textInfos] into the UI [state]. */
fun updateTextInformation(
    state: MutableState<Map<Int, TextInformation>>,
    textInfos: ArrayList<TextInformation>,
) {
    val uiState = state.value
    // A LinkedHashMap keeps the keys in the old map's iteration order.
    val updatedUiState = LinkedHashMap<Int, TextInformation>()

    uiState.forEach { (index, textInfo) ->
        val updated = textInfos.getOrNull(index)
        if (updated != null) {
            updatedUiState[index] = textInfo.copy(
                backgroundColor = updated.backgroundColor,
                fontWeight = updated.fontWeight,
                textAlign = updated.textAlign
            )
        } else {
            updatedUiState[index] = textInfo
        }
    }

    state.value = updatedUiState
}
