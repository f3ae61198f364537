/*
 * Removes the row stored under reactionId directly through the dispatcher's reaction DAO.
 */
package com.melronix.emojireactions.data.repository

class RollbackSentReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String
) {
    suspend fun run() {
        context.dispatcher.reactionDao.deleteReaction(reactionId)
    }
}
