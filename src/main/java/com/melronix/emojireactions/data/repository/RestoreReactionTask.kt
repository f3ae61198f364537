/*
 * Saves a captured reaction back through the dispatcher; when the reaction is null, run does
 * nothing at all.
 */
package com.melronix.emojireactions.data.repository

import com.melronix.persistance.models.Reaction

class RestoreReactionTask(
    private val reaction: Reaction?,
    private val context: EmojiReactionRepositoryImp
) {
    suspend fun run() {
        if (reaction != null) {
            context.dispatcher.saveReaction(reaction)
        }
    }
}
