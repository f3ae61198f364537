package unnamed

import com.melronix.core.store.LocalDataStore
import com.melronix.persistance.MelronixDatabase
import com.melronix.persistance.models.ChatsLocalStore
import com.melronix.persistance.models.Reaction
import com.melronix.persistance.models.ReactionDao

/**
 * The emoji reactions as the local database keeps them, with the chat reaction teasers that
 * follow them (the emoji reaction repository's tasks work on it).
 */
class ReactionLocalStore(
    private val database: MelronixDatabase,
    val reactionManager: ChatsLocalStore,
    val preferences: LocalDataStore,
) {
    val reactionDao: ReactionDao
        get() = database.reactionDao()

    /**
     * Stores [reaction]; when the current user is known, the chat's reaction teaser is updated
     * for it.
     */
    fun saveReaction(reaction: Reaction, currentUserId: String? = null) {
        reactionDao.upsertReaction(reaction)
        if (currentUserId != null) {
            val model = reactionManager.createNewLocalReaction(
                reaction.id, reaction.messageId, reaction.userId, reaction.reaction, reaction.action, reaction.timestamp,
            )
            model.emoji = reaction.emoji
            reactionManager.updateReactionTeaserIfRelevant(model, currentUserId, false)
        }
    }

    /**
     * Deletes the reaction [reactionId] of [userId] on [messageId]; when the current user is known,
     * a reaction teaser that showed it is cleared.
     */
    fun deleteReaction(reactionId: String, messageId: String, userId: String, currentUserId: String?) {
        reactionDao.deleteReaction(reactionId)
        if (currentUserId != null) {
            val model = reactionManager.createNewLocalReaction(
                reactionId, messageId, userId, "", "Remove", System.currentTimeMillis(),
            )
            reactionManager.clearReactionTeaserIfRelevant(model, currentUserId)
        }
    }
}
