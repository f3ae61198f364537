/*
 * Returns to DefaultMode and clears the eraser-size flag in the tool settings of the current
 * sending state.
 */
package com.melronix.media.presentation.sending.viewmodel

import com.melronix.media.data.datasource.SendingDataSource
import unnamed.DefaultMode
import unnamed.SendingState

private suspend fun SendingScreenViewModel.`onIntent$22`() {
    stateFlow.emit(DefaultMode)

    val flow = (eraserTool.repository.dataSource as SendingDataSource).sendingStateFlow
    // Any other state type is left untouched.
    val value = flow.value as? SendingState
    if (value != null) {
        flow.value = value.copy(
            toolSettings = value.toolSettings.copy(isEraserSize = false),
        )
    }
}
