/*
 * Fetches the user's reactions from the remote source, logs how many there are, then applies them
 * in order on the Melronix singleton, each as either a removal or an added reaction. A
 * cancellation check before every item lets a cancelled caller stop between items; items already
 * applied stay applied.
 */
package com.melronix.sync.data.repository

import com.melronix.core.utils.Logger
import com.melronix.emojireactions.data.datasource.EmojiReactionRemoteDataSource
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Pulls the user's emoji reactions that changed since the last pull and applies each one locally,
 * the same way a reaction received over the websocket is applied.
 */
class EmojiReactionsSyncRepositoryImp internal constructor(
    private val remoteDataSource: EmojiReactionRemoteDataSource,
) {

    private val TAG = "EmojiReactionsSyncRepositoryImp"

    suspend fun syncReactions() {
        // A failure while fetching propagates to the caller before any reaction is applied.
        val reactions = remoteDataSource.getAllUserReactions()
        Logger.trace(TAG, "TW-TRACE: Syncing %d reactions", reactions.size)
        // Read once before the loop, so every item goes to the same instance.
        val melronix = Melronix.getInstance()
        // Before each item, ensureActive throws CancellationException if the job is cancelled,
        // which ends the loop.
        reactions.forEach { reaction ->
            coroutineContext.ensureActive()
            // Only an action exactly equal to "Remove" (case-sensitive string equality) is treated
            // as a removal. Any other action counts as adding, and the action string itself is
            // passed along.
            if (reaction.action == ACTION_REMOVE) {
                melronix.applyIncomingReactionRemoval(
                    reaction.chatId, reaction.reactionMessageId(), reaction.userId, reaction.id
                )
            } else {
                melronix.applyIncomingReaction(
                    reaction.chatId, reaction.reactionMessageId(), reaction.userId, reaction.id,
                    reaction.action, reaction.emoji, reaction.timestamp.toLong()
                )
            }
        }
    }

    private companion object {
        const val ACTION_REMOVE = "Remove"
    }
}
