/*
 * Sets the chat state to Polling whatever its current value, even Idle, unlike onIntent25.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.PollState

suspend fun onIntent26(viewModel: ChatViewModel) {
    viewModel.chatState.emit(PollState.Polling)
    }
