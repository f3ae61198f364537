/*
 * Normalizes the intent's URL with normalizeUrl, then emits an OpenUrl event carrying that
 * normalized URL and the intent's title.
 */
package com.melronix.chat.presentation.viewmodel

class ChatViewModelOnIntent12(private val viewModel: ChatViewModel, private val intent: OpenUrlIntent) {
    suspend fun execute() {
        intent.url.normalizeUrl().let {
            viewModel.eventFlow.emit(
                OpenUrl(
                    url = it,
                    title = intent.title
                )
            )
        }
    }
}
