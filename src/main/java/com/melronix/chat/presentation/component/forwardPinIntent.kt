/*
 * Passes a pin intent straight to the chat view model's pin handler.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.PinIntent

fun forwardPinIntent(viewModel: ChatViewModel, intent: PinIntent) {
    viewModel.onPinIntent(intent)
}
