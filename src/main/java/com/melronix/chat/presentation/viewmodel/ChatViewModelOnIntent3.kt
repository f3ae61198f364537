/*
 * Unpacks a location intent and emits its chat id, coordinates, address and live flag as a
 * location event.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.LocationEvent
import unnamed.LocationIntent

suspend fun onIntent3(intent: ChatIntent, viewModel: ChatViewModel) {
    // Destructuring is positional, so the fifth component is always bound to isLive.
    val (chatId, latitude, longitude, address, isLive) = intent as LocationIntent
    viewModel.eventFlow.emit(LocationEvent(chatId, latitude, longitude, address, isLive))
    }
