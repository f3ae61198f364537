/*
 * Emits a PollCreated event on eventFlow, built from the intent's chat id, message id and poll
 * settings.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent15(private val viewModel: ChatViewModel, private val intent: CreatePollIntent) {
    suspend fun execute() {
        // Each intent option becomes a PollOption in the same order, with its id as the index and
        // its count as the votes.
        viewModel.eventFlow.emit(
            PollCreated(
                chatId = intent.chatId,
                messageId = intent.messageId,
                title = intent.title,
                description = intent.description,
                duration = intent.duration,
                anonymous = intent.anonymous,
                options = intent.options.map { PollOption(index = it.id, text = it.text, votes = it.count) }
            )
        )
    }
}
