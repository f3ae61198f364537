package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.ChatRequest as ChatIntent

fun onChatIntentCopy(viewModel: ChatViewModel, intent: ChatIntent) {
    // Same pass-through as onChatIntent, calling the view model's onIntent.
    viewModel.onIntent(intent)
}
