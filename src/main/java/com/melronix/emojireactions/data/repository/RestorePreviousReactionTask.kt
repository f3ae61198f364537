/*
 * Undoes an optimistic reaction change. When a previous reaction was captured, it is saved back
 * through the dispatcher. Otherwise the row under reactionId is deleted from the DAO.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.persistance.models.Reaction

class RestorePreviousReactionTask(
    private val reaction: Reaction?,
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String
) {
    suspend fun run() {
        if (reaction != null) {
            context.dispatcher.saveReaction(reaction)
        } else {
            // If there was no previous reaction, remove the optimistic reaction
            context.dispatcher.reactionDao.deleteReaction(reactionId)
        }
    }
}
