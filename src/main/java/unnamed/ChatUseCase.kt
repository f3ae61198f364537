package unnamed

import com.melronix.chat.data.repository.ChatRepositoryImp
import com.melronix.chat.data.repository.MessageRepositoryImp
import com.melronix.emojireactions.data.repository.EmojiReactionRepositoryImp
import kotlinx.coroutines.flow.flowOn

/**
 * The chat view model's use cases: each hands the view model one repository, set after
 * construction as ViewModelFactory2 does (`useCase.repository = ...`).
 */
class ChatUseCase {
    lateinit var repository: ChatRepositoryImp
}

/** The chat repository as the sound player and the map snapshots use it. */
class RepositoryUseCase {
    lateinit var repository: ChatRepositoryImp
}

/** The message repository (pin and unpin). */
class MessageUseCase {
    lateinit var repository: MessageRepositoryImp
}

/** The message repository as the pinned-messages state uses it (pin and unpin). */
class ChatStateStore {
    lateinit var repository: MessageRepositoryImp
}

/** Emoji reactions: replacing one's reaction (ViewModelFactory2's add/remove wrappers). */
class EmojiReactionUseCase {
    lateinit var repository: EmojiReactionRepositoryImp

    /** The reactions stored for the [key] message, then again once synced with the server (when its chat is known). */
    fun observeReactionForTarget(key: ReactionKey): kotlinx.coroutines.flow.Flow<List<com.melronix.persistance.models.Reaction>> =
        kotlinx.coroutines.flow.flow {
            val dao = repository.dispatcher.reactionDao
            emit(dao.getReactionsForMessageIds(listOf(key.messageId)))
            if (key.chatId != null) {
                repository.reconcileReactionsForMessage(key.chatId, key.messageId)
                emit(dao.getReactionsForMessageIds(listOf(key.messageId)))
            }
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)
}

/** Emoji reactions: adding and removing one's reaction (ViewModelFactory2's query wrappers). */
class ReactionQueryUseCase {
    lateinit var repository: EmojiReactionRepositoryImp

    /** The reactions stored for [messageId], then again once synced with the server's list. */
    fun getAllReactionsForMessageSubscription(chatId: String, messageId: String): kotlinx.coroutines.flow.Flow<List<com.melronix.persistance.models.Reaction>> =
        kotlinx.coroutines.flow.flow {
            val dao = repository.dispatcher.reactionDao
            emit(dao.getReactionsForMessageIds(listOf(messageId)))
            repository.reconcileReactionsForMessage(chatId, messageId)
            emit(dao.getReactionsForMessageIds(listOf(messageId)))
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)

    /** Loads the picker's emoji catalog (recent emojis, then the default reactions). */
    suspend fun loadEmojiCatalog(): List<String> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.emojis() }

    /** Reacts with [emojiCode] to [messageId]: replaces the current user's reaction there, or adds one. */
    suspend fun reactToMessage(chatId: String, messageId: String, emojiCode: String): ReactionResult {
        val userId = repository.currentUserId()
        val own = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.dispatcher.reactionDao.getReactionsForMessageIds(listOf(messageId))
        }.firstOrNull { it.userId == userId }
        return if (own != null) {
            repository.updateReaction(chatId, messageId, own.id, emojiCode)
        } else {
            repository.sendReaction(chatId, messageId, emojiCode)
        }
    }

    /** Removes the current user's [emojiName] reaction from [messageId]; nothing when there is none. */
    suspend fun removeReaction(chatId: String, messageId: String, emojiName: String) {
        val userId = repository.currentUserId()
        val own = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.dispatcher.reactionDao.getReactionsForMessageIds(listOf(messageId))
        }.firstOrNull { it.userId == userId && (it.emoji == emojiName || it.reaction == emojiName) } ?: return
        repository.removeReaction(chatId, messageId, own.id)
    }
}
