/*
 * Prepares edited media for sending. Items with pending edit lists are written to files and the
 * sending state takes the new item list. After 50 ms, a send request goes to uiState with the
 * loading indicator hidden.
 */
package com.melronix.media.presentation.sending.viewmodel

import com.melronix.media.data.datasource.SendingDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.DiscardChangesAware
import unnamed.KeyboardFocused
import unnamed.LoadedState
import unnamed.SendMediaRequest
import unnamed.SendingState

private suspend fun SendingScreenViewModel.`onIntent$3`(intent: DiscardChangesAware) {
    val dataSource = mediaEditUseCase.repository.dataSource as SendingDataSource
    val sendingState = dataSource.sendingStateFlow
    val videoRequests = dataSource.mediaFlow
    // Pending edits are written to files so the items point at the edited media
    videoRequests.items = videoRequests.items.map {
        if (it.list.isNotEmpty()) {
            val file = dataSource.fileWriter.write(it)
            // A null write result keeps the item as it was, edit list included.
            if (file != null) it.copy(path = file.path, list = emptyList()) else it
        } else it
    }

    val lastState = sendingState.value as? SendingState
    if (lastState != null) {
        sendingState.value = lastState.copy(
            item = videoRequests.items,
        )
    }
    delay(50)

    val dispatcherState = screenState.first()
    // A loaded screen state supplies the chat ids, otherwise the intent does. The intent must be
    // KeyboardFocused either way, since its sticker request is always read.
    val history =
        if (dispatcherState is LoadedState) dispatcherState.chatIds else (intent as KeyboardFocused).chatIds

    loadingIndicator.setVisible(false)
    uiState.emit(
        SendMediaRequest(
            chatId = history,
            stickerRequest = (intent as KeyboardFocused).stickerRequest,
        ),
    )
}
