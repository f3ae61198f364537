/*
 * Toggles sound for one message by passing the request's url, chatId and messageId to the
 * repository.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.ToggleSoundRequest

private suspend fun ChatViewModel.onIntent5(intent: ChatIntent) {
    val i = intent as ToggleSoundRequest
    pollResultRepository.repository.toggleSound(i.url, i.chatId, i.messageId)
}
