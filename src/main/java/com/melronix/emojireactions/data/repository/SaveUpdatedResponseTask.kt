/*
 * Converts one server reaction response into a Reaction and saves it through the dispatcher,
 * keeping the response's own action and timestamp rather than local values.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.backend.models.EmojiReactionResponse
import com.melronix.persistance.models.Reaction

class SaveUpdatedResponseTask(
    private val context: EmojiReactionRepositoryImp,
    private val response: EmojiReactionResponse
) {
    suspend fun run() {
        val reaction = Reaction(
            response.id,
            response.messageId.toString(),
            response.userId,
            "",
            response.action,
            response.timestamp.toLong(),
            response.emoji
        )

        // Uses the two-argument saveReaction and passes the current user id, whereas the other
        // save tasks pass only the reaction.
        context.dispatcher.saveReaction(
            reaction,
            context.getCurrentUserId()
        )
    }
}
