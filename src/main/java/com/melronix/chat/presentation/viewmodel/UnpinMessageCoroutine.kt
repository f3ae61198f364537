package com.melronix.chat.presentation.viewmodel

import unnamed.ErrorEvent
import unnamed.MiscHelpers

/**
 * Coroutine responsible for unpinning a message and updating the chat state.
 */
internal class UnpinMessageCoroutine(
  private val viewModel: ChatViewModel,
  private val chatId: String,
  private val messageId: String
) {
  suspend fun run() {
    // Captured before the call so both the result and the error go to the same flow.
    val stage = viewModel.chatState
    try {
      val response = viewModel.chatStateStore.repository.unpinMessage(chatId, messageId)
      val result = MiscHelpers.resolveResult(response)
      stage.emit(result)
    } catch (e: Exception) {
      // Any exception from the call or result resolution surfaces to the UI as ErrorEvent.
      stage.emit(ErrorEvent)
    }
  }}
