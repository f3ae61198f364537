/*
 * Applies a list of server reaction responses to local storage in list order, saving each "React"
 * entry as a Reaction and deleting each "Remove" entry through the dispatcher.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.backend.models.EmojiReactionResponse
import com.melronix.persistance.models.Reaction

class ReconcileReactionsTask(
    private val responses: List<EmojiReactionResponse>,
    private val context: EmojiReactionRepositoryImp
) {
    suspend fun run() {
        for (response in responses) {
            // Any action other than "React" or "Remove" matches no branch, so that response is
            // skipped.
            when (response.action) {
                "React" -> {
                    // The message id is turned into a String and the timestamp into a Long to fit
                    // the Reaction model, and the fourth field is left empty.
                    val reaction = Reaction(
                        response.id,
                        response.messageId.toString(),
                        response.userId,
                        "",
                        response.action,
                        response.timestamp.toLong(),
                        response.emoji
                    )

                    context.dispatcher.saveReaction(reaction)
                }

                "Remove" -> {
                    // Passes null as the last argument, while RemoveReactionResponseTask passes
                    // the current user id in that place.
                    context.dispatcher.deleteReaction(
                        response.id,
                        response.messageId.toString(),
                        response.userId,
                        null
                    )
                }
            }
        }
    }
}
