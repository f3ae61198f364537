/*
 * Removes the single stored reaction with the given reactionId through the dispatcher's reaction
 * DAO when run is called.
 */
package com.melronix.emojireactions.data.repository

class DeleteReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String
) {
    suspend fun run() {
        context.dispatcher.reactionDao.deleteReaction(reactionId)
    }
}
