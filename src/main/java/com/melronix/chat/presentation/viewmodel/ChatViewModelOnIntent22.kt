/*
 * Resets the view model's chat state to the idle poll state.
 */
package com.melronix.chat.presentation.viewmodel

import unnamed.PollState

suspend fun onIntent22(viewModel: ChatViewModel) {
    viewModel.chatState.emit(PollState.Idle)
}
