package com.melronix.emojireactions.data.repository

import com.melronix.backend.models.EmojiReactionResponse
import com.melronix.core.UsersHandler
import com.melronix.core.utils.Logger
import com.melronix.emojireactions.data.datasource.EmojiReactionRemoteDataSource
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONArray
import unnamed.ReactionLocalStore
import unnamed.ReactionResult

/**
 * Repository for emoji reactions that combines local persistence, remote API calls
 * and the persisted list of recent emojis.
 */
class EmojiReactionRepositoryImp internal constructor(
    private val remoteDataSource: EmojiReactionRemoteDataSource,
    private val localStore: ReactionLocalStore,
    private val usersHandler: Lazy<UsersHandler>
) {

    /**
     * The UsersHandler is resolved on first use, not at construction.
     */
    fun currentUserId(): String = usersHandler.value.thisUser.userId

    // The store the repository's tasks work on, and the user they act for.
    val dispatcher: ReactionLocalStore
        get() = localStore

    fun getCurrentUserId(): String = currentUserId()

    // The reaction is stored locally first and dropped again if the server call fails.
    suspend fun sendReaction(
        serverMessageId: String,
        messageId: String,
        emojiId: String
    ): ReactionResult {
        // The id is generated on the client so the pending row can later be confirmed or removed
        // by the same key.
        val reactionId = UUID.randomUUID().toString()
        withContext(Dispatchers.IO) {
            SaveSentReactionTask(this@EmojiReactionRepositoryImp, reactionId, messageId, emojiId).run()
        }
        return try {
            val response = remoteDataSource.sendReaction(serverMessageId, messageId, emojiId)
            withContext(Dispatchers.IO) { ReplaceReactionTask(this@EmojiReactionRepositoryImp, reactionId, response).run() }
            reconcileReactionsForMessage(serverMessageId, messageId)
            ReactionResult(response)
        } catch (t: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so the pending row is
            // removed on cancel too before the exception is rethrown.
            withContext(NonCancellable + Dispatchers.IO) { RollbackSentReactionTask(this@EmojiReactionRepositoryImp, reactionId).run() }
            throw t
        }
    }

    // The previous reaction is kept so the local change can be rolled back if the server call fails.
    suspend fun updateReaction(
        serverMessageId: String,
        messageId: String,
        reactionId: String,
        emojiId: String
    ): ReactionResult {
        // This must be read before the pending update is applied; otherwise the rollback would
        // restore the new emoji instead of the old one.
        val previous = withContext(Dispatchers.IO) { LoadPreviousReactionTask(this@EmojiReactionRepositoryImp, reactionId).run() }
        withContext(Dispatchers.IO) {
            SaveUpdatedReactionTask(this@EmojiReactionRepositoryImp, reactionId, messageId, previous, emojiId).run()
        }
        return try {
            val response = remoteDataSource.updateReaction(
                serverMessageId,
                messageId,
                reactionId,
                emojiId
            )
            withContext(Dispatchers.IO) { SaveUpdatedResponseTask(this@EmojiReactionRepositoryImp, response).run() }
            reconcileReactionsForMessage(serverMessageId, messageId)
            ReactionResult(response)
        } catch (t: Throwable) {
            // Runs on any Throwable, cancellation included, so the local state returns to the
            // pre-update reaction before rethrowing.
            withContext(NonCancellable + Dispatchers.IO) { RestorePreviousReactionTask(previous, this@EmojiReactionRepositoryImp, reactionId).run() }
            throw t
        }
    }

    // The previous reaction is kept so it can be restored if the server call fails.
    suspend fun removeReaction(
        serverMessageId: String,
        messageId: String,
        reactionId: String
    ): ReactionResult {
        // Captured before deletion so restoreReaction has the row to put back.
        val previous = withContext(Dispatchers.IO) { LoadPreviousReactionTask(this@EmojiReactionRepositoryImp, reactionId).run() }
        withContext(Dispatchers.IO) { DeleteReactionTask(this@EmojiReactionRepositoryImp, reactionId).run() }
        return try {
            val response = remoteDataSource.removeReaction(serverMessageId, messageId, reactionId)
            withContext(Dispatchers.IO) { RemoveReactionResponseTask(this@EmojiReactionRepositoryImp, response).run() }
            reconcileReactionsForMessage(serverMessageId, messageId)
            ReactionResult(response)
        } catch (t: Throwable) {
            withContext(NonCancellable + Dispatchers.IO) { RestoreReactionTask(previous, this@EmojiReactionRepositoryImp).run() }
            throw t
        }
    }

    /**
     * Failures are only logged, so a failed reconciliation never fails the send, update or remove
     * that triggered it. Only Exception is caught; other Throwables still propagate.
     */
    suspend fun reconcileReactionsForMessage(chatId: String, messageId: String) {
        try {
            val remote = remoteDataSource.getReactionsForMessage(chatId, messageId)
            withContext(Dispatchers.IO) { ReconcileReactionsTask(remote, this@EmojiReactionRepositoryImp).run() }
        } catch (e: Exception) {
            Logger.debug("a", "reconcileReactionsForMessage failed: ${e.message}")
        }
    }

    // Recent emojis are persisted as a JSON array; blank or unparsable data yields an empty list.
    fun loadRecentEmojis(): List<String> {
        val recentEmojis = localStore.preferences.recentEmojis
        if (recentEmojis.isBlank()) {
            return emptyList()
        }
        // Any failure while parsing or reading an element gives an empty list, never a partial
        // one.
        return runCatching {
            val array = JSONArray(recentEmojis)
            List(array.length()) { array.getString(it) }
        }.getOrDefault(emptyList())
    }

    /** The picker's emoji catalog: the recent emojis first, then the default reactions. */
    fun emojis(): List<String> = (loadRecentEmojis() + unnamed.ReactionKeys.defaults).distinct()

    /** The current user's latest reaction among [reactions] as a result; Idle when there is none. */
    fun toReactionResult(reactions: List<com.melronix.persistance.models.Reaction>): ReactionResult {
        val userId = currentUserId()
        val own = reactions.filter { it.userId == userId }.maxByOrNull { it.timestamp } ?: return ReactionResult.Idle
        return ReactionResult(
            EmojiReactionResponse(
                own.id,
                own.userId,
                own.messageId.toLongOrNull() ?: 0L,
                "",
                own.emoji ?: own.reaction,
                own.action,
                own.timestamp.toDouble(),
            ),
        )
    }
}
