package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent16(private val viewModel: ChatViewModel, private val intent: ShowReactionsIntent) {
    suspend fun execute() {
        // Only for messages without a local id that have reactions
        if (intent.message.localId == null && intent.message.reactions.isNotEmpty()) {
            // Messages with a local id or with no reactions emit nothing, so the request is
            // silently ignored.
            viewModel.chatState.emit(ShowReactions(reactionItem = intent.message))
        }
    }
}
