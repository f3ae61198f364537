/*
 * Emits a ReactionEvent for the tapped message on chatState, with no check on its reactions.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent17(private val viewModel: ChatViewModel, private val intent: ReactionTapIntent) {
    suspend fun execute() {
        viewModel.chatState.emit(ReactionEvent(reactionItem = intent.message))
    }
}
