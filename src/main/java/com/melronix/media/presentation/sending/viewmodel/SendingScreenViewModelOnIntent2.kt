/*
 * Starts or stops the text broadcast timer when typing status changes. This happens only when the
 * screen state is loaded and its chat list has a first chat with a non-null id; otherwise nothing
 * happens.
 */
package com.melronix.media.presentation.sending.viewmodel

import com.melronix.core.BroadcastHandler
import com.melronix.media.data.datasource.SendingDataSource
import kotlinx.coroutines.flow.first
import unnamed.DiscardChangesAware
import unnamed.LoadedState
import unnamed.TypingStatusChanged

private suspend fun SendingScreenViewModel.`onIntent$2`(intent: DiscardChangesAware) {
    // Reads only the current screen state, and any state that is not loaded skips everything.
    val chat = screenState.first() as? LoadedState
    chat?.let {
        it.chatList.firstOrNull()?.id?.let { chatId ->
            val isTyping = (intent as TypingStatusChanged).isTyping
            val dataSource = strokeStore.repository.dataSource as SendingDataSource
            // Typing keeps the text broadcast timer of the first chat running
            if (isTyping) {
                dataSource.broadcastHandler().startBroadcastTimer(chatId, BroadcastHandler.BroadcastType.TEXT)
            } else {
                dataSource.broadcastHandler().stopBroadcastTimer()
            }
        }
    }
}
