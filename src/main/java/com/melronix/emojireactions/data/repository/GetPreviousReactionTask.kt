/*
 * Fetches one stored reaction by id from the dispatcher's reaction DAO; the result is nullable, so
 * callers must handle a missing row.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.persistance.models.Reaction

class GetPreviousReactionTask(
    private val context: EmojiReactionRepositoryImp,
    private val reactionId: String
) {
    suspend fun run() : Reaction? {
        return context.dispatcher.reactionDao.getReactionById(reactionId)
    }
}
