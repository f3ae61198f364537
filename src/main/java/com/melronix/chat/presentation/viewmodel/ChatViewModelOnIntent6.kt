/*
 * Loads a link preview's duration once per key and caches positive values in the
 * linkPreviewDurations map of the ChatState held by soundPlayerState.
 */
package com.melronix.chat.presentation.viewmodel

import kotlinx.coroutines.flow.update
import unnamed.ChatIntent
import unnamed.ChatState
import unnamed.LinkPreviewRequest

private suspend fun ChatViewModel.onIntent6(intent: ChatIntent) {
    val i = intent as LinkPreviewRequest
    val snapshot = soundPlayerState.value as? ChatState ?: return
    if (snapshot.linkPreviewDurations.containsKey(i.key)) return
    val uri = i.url.removePrefix("asset:///")
    val duration = pinUseCase.repository.loadDuration(uri, i.chatId)
    // Zero or negative durations are not cached, so that key is loaded again on a later request.
    if (duration > 0L) {
        // The type is checked again because the state may change while loadDuration suspends.
        soundPlayerState.update { current ->
            if (current is ChatState) current.copy(linkPreviewDurations = current.linkPreviewDurations + (i.key to duration)) else current
        }
    }
}
