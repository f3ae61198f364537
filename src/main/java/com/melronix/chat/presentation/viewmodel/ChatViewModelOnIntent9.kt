/*
 * Forwards a RefreshPollRequest's chat and poll ids to fetchPollIfIdle.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.RefreshPollRequest

private suspend fun ChatViewModel.onIntent9(intent: ChatIntent) {
    val i = intent as RefreshPollRequest
    fetchPollIfIdle(i.chatId, i.pollId)
}
