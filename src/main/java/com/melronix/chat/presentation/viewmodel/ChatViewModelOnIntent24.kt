/*
 * Emits a pin-message event with the intent's message id on the view model's chat state.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.PinIntent
import unnamed.PinMessageEvent
import unnamed.PinMessageIntent

suspend fun onIntent24(viewModel: ChatViewModel, intent: PinIntent) {
    // Requires a PinMessageIntent; any other PinIntent throws ClassCastException.
    val messageId = (intent as PinMessageIntent).messageId
    viewModel.chatState.emit(PinMessageEvent(messageId))
}
