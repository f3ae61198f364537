/*
 * Turns a stop-location intent into a StopLiveLocation event on the view model's event flow, keyed
 * by chat id and message id.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.ChatIntent
import unnamed.StopLiveLocation
import unnamed.StopLocationIntent

suspend fun onIntent4(intent: ChatIntent, viewModel: ChatViewModel) {
    val (chatId, messageId) = intent as StopLocationIntent
    viewModel.eventFlow.emit(StopLiveLocation(chatId, messageId))
    }
