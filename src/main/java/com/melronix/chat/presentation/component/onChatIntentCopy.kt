/*
 * Does the same as onChatIntent and forwards the request to the view model's onIntent.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.ChatRequest

fun onChatIntentCopy(viewModel: ChatViewModel, intent: ChatRequest) {
    viewModel.onIntent(intent)
}
