/*
 * Swaps a locally stored reaction for the server's version and then refreshes the teaser. The
 * response is turned into a Reaction, and the DAO replaces the row keyed by reactionId with it.
 * The reaction manager then builds a local reaction from the same fields, and that result is
 * passed on with the current user id.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.backend.models.EmojiReactionResponse
import com.melronix.persistance.models.Reaction

class ReplaceReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String,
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

        // Fetched once here and reused for the teaser update below.
        val currentUserId = context.getCurrentUserId()
        context.dispatcher.reactionDao.replaceReaction(reactionId, reaction)
        val reactionResponse = context.dispatcher.reactionManager.createNewLocalReaction(
            reaction.id,
            reaction.messageId,
            reaction.userId,
            reaction.reaction,
            reaction.action,
            reaction.timestamp
        )
        // createNewLocalReaction may return null, and then no teaser update happens. Otherwise the
        // emoji is copied onto the result before the update.
        reactionResponse?.let { populatedReaction ->
            populatedReaction.emoji = reaction.emoji
            context.dispatcher.reactionManager.updateReactionTeaserIfRelevant(
                populatedReaction,
                currentUserId,
                false
            )
        }
    }
}
