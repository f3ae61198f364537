/*
 * Deletes the reaction named in one server response through the dispatcher, passing the response
 * id, the message id as a string, the response user id and the current user id.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.backend.models.EmojiReactionResponse

class RemoveReactionResponseTask(
    private val context: EmojiReactionRepositoryImp,
    private val response: EmojiReactionResponse
) {
    suspend fun run() {
        context.dispatcher.deleteReaction(
            response.id,
            response.messageId.toString(),
            response.userId,
            context.getCurrentUserId()
        )
    }
}
