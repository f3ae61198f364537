/*
 * Emits ShowPinnedActionsMenu on chatState, passing the intent's messagePinned value through
 * unchanged as the menu's message.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent18(private val viewModel: ChatViewModel, private val intent: ShowPinnedActionsMenuIntent) {
    suspend fun execute() {
        viewModel.chatState.emit(ShowPinnedActionsMenu(messagePinned = intent.messagePinned))
    }
}
