/*
 * Puts ShowPhoneNumberActions for the intent's phone number on chatState rather than on eventFlow.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent14(private val viewModel: ChatViewModel, private val intent: ShowPhoneNumberActionsIntent) {
    suspend fun execute() {
        viewModel.chatState.emit(ShowPhoneNumberActions(phoneNumber = intent.phoneNumber))
    }
}
