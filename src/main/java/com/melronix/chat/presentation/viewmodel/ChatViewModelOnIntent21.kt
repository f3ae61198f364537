/*
 * Sends an intent's message straight to the view model's effect flow rather than its event flow.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.MessageIntent

suspend fun onIntent21(viewModel: ChatViewModel, intent: ChatIntent) {
    val message = (intent as MessageIntent).message
    viewModel.effectFlow.emit(message)
}
