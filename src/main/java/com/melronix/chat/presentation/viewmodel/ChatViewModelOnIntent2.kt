/*
 * Copies the fields of a send-message intent into an event and emits it on the view model's event
 * flow.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.SendMessageEvent
import unnamed.SendMessageIntent

suspend fun onIntent2(intent: ChatIntent, viewModel: ChatViewModel) {
    // Values are bound by position (component1 to component6), not by name, so they must match the
    // event's constructor order.
    val (chatId, latitude, longitude, address, name, label) = intent as SendMessageIntent
    viewModel.eventFlow.emit(
        SendMessageEvent(
            chatId,
            latitude,
            longitude,
            address,
            name,
            label,
        ),
    )
    }
