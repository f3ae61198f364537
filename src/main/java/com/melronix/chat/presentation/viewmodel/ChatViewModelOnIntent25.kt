/*
 * Moves the chat state to Polling unless it is currently Idle.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.PollState

suspend fun onIntent25(viewModel: ChatViewModel) {
    // From Idle nothing is emitted, so an idle chat stays idle.
    if (viewModel.chatState.value != PollState.Idle) {
        viewModel.chatState.emit(PollState.Polling)
    }
}
