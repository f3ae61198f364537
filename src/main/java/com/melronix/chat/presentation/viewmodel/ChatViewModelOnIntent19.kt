/*
 * Takes the chat id out of an intent and emits it as an event on the view model's event flow.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIdEvent
import unnamed.ChatIdIntent
import unnamed.ChatIntent

suspend fun onIntent19(viewModel: ChatViewModel, intent: ChatIntent) {
    // Throws ClassCastException unless the intent is a ChatIdIntent.
    val chatId = (intent as ChatIdIntent).chatId
    viewModel.eventFlow.emit(ChatIdEvent(chatId))
    }
