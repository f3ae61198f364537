/*
 * Saves a "React" Reaction with the given ids and emoji, stamped with the current device time,
 * through the dispatcher.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.persistance.models.Reaction

class SaveUpdatedReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String,
    private val messageId: String,
    private val previousReaction: Reaction?,
    private val emoji: String
) {
    suspend fun run() {
        // Keeps the user id of the previous reaction when there is one, so an edited reaction
        // stays with that user. The current user id is fetched only when previousReaction is null.
        val currentUserId = previousReaction?.userId ?: context.getCurrentUserId()

        val timestamp = System.currentTimeMillis()

        val reaction = Reaction(
            reactionId,
            messageId,
            currentUserId,
            "",
            "React",
            timestamp,
            emoji
        )

        context.dispatcher.saveReaction(reaction)
    }
}
