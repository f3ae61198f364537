/*
 * Emits a SendEmailAction carrying the intent's email address on the view model's eventFlow.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent13(private val viewModel: ChatViewModel, private val intent: SendEmailIntent) {
    suspend fun execute() {
        viewModel.eventFlow.emit(SendEmailAction(email = intent.email))
    }
}
