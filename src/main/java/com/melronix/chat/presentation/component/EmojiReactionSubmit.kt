/*
 * Sends one message's reaction selection to the view model as a single action.
 */
package com.melronix.chat.presentation.component

import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
import unnamed.ReactionSelectedAction

internal class EmojiReactionSubmit(
    private val messageId: String,
    private val emojiCode: String,
    private val viewModel: EmojiReactionsViewModel
) {
    suspend fun execute() {
        // Blank or whitespace-only ids or emoji codes are dropped without notice, so no action is
        // sent.
        if (messageId.isBlank() || emojiCode.isBlank()) return
        viewModel.handleAction(
            ReactionSelectedAction(
                messageId = messageId,
                emojiCode = emojiCode
            )
        )
    }
}
