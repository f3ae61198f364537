/*
 * Turns a message intent into a ChatIntentEvent on eventFlow.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.ChatIntentEvent
import unnamed.ChatMessageIntent

suspend fun ChatViewModel.onIntent(intent: ChatIntent) {
    // Any other ChatIntent type throws ClassCastException here.
    val messageIntent = intent as ChatMessageIntent
    eventFlow.emit(ChatIntentEvent(messageIntent.chatId, messageIntent.messageId, messageIntent.text))
}
