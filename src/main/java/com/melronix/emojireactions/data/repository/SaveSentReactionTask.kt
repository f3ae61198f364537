/*
 * Builds a "React" Reaction for the current user from the given reaction id, message id and emoji,
 * stamps it with the device time, and saves it through the dispatcher.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.persistance.models.Reaction

class SaveSentReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String,
    private val messageId: String,
    private val emoji: String
) {
    suspend fun run() {
        val currentUserId = context.getCurrentUserId()
        // Device clock in epoch milliseconds at the moment of saving, not a server time.
        val timestamp = System.currentTimeMillis()

        val newReaction = Reaction(
            reactionId,
            messageId,
            currentUserId,
            "",
            "React",
            timestamp,
            emoji
        )

        context.dispatcher.saveReaction(newReaction)
    }
}
