/*
 * Forwards a chat request to the view model's general intent handler.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.ChatRequest

fun onChatIntent(viewModel: ChatViewModel, intent: ChatRequest) {
    viewModel.onIntent(intent)
}
