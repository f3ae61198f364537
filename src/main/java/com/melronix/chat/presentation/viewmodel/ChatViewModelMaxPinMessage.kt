package com.melronix.chat.presentation.viewmodel

import com.melronix.twandroid.Melronix
import unnamed.MaxPinEvent

suspend fun ChatViewModel.maxPinMessage(chatId: String, messageId: String) {
    // The event carries the current maximum pin count from the app settings (as InboxViewModel.pinLimit for chats).
    events.emit(MaxPinEvent(chatId, messageId, Melronix.getInstance().secureStorage.appSettings.maxAllowedPinnedMessagesPerChat ?: 0))
}
