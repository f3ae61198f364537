package com.melronix.chat.presentation.viewmodel

import unnamed.MaxPinEvent

suspend fun ChatViewModel.maxPinMessage(chatId: String, messageId: String) {
    // The event carries the current maximum pin count from clock.
    chatState.emit(MaxPinEvent(chatId, messageId, clock.maxPinCount()))
}
