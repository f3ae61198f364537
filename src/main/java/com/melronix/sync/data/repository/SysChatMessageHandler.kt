package com.melronix.sync.data.repository

import android.content.Context
import com.melronix.core.ChatsHandler
import com.melronix.core.FeedSyncHandler
import com.melronix.core.UsersHandler
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Provider
import unnamed.DeferredChatAction

class SysChatMessageHandler(
    val context: Context,
    private val chatRepository: Provider<ChatsHandler>,
    private val messageRepository: Provider<FeedSyncHandler>,
    private val userRepository: Provider<UsersHandler>
) {

    /**
     * While set, [flushPendingJoins] returns an empty list without flushing anything.
     */
    var paused: Boolean = false

    /**
     * The handler is fetched from the provider on first use and then reused.
     */
    private val chatsHandlerLazy = lazy { chatRepository.get() }

    val chatsHandler: ChatsHandler get() = chatsHandlerLazy.value

    val userHandlerLazy = lazy { messageRepository.get() }

    val settingsHandlerLazy = lazy { userRepository.get() }

    val pendingJoins = LinkedHashSet<String>()
    private val joinedChatIds = LinkedHashSet<String>()
    private val failedChatIds = LinkedHashSet<String>()
    val deferredActions = ArrayList<DeferredChatAction>()

    /** Chats this user left in the batch being processed; SysMessagesRepositoryImp reads and clears them. */
    val leftChatIds = LinkedHashSet<String>()

    /** Chats changed in the batch being processed, whose collection listeners are told after it. */
    val changedChatIds = LinkedHashSet<String>()

    suspend fun flushPendingJoins(isFull: Boolean): List<String> {
        if (paused) return emptyList()
        val flushedChatIds = if (pendingJoins.isEmpty()) {
            emptyList()
        } else {
            // Snapshot the ids, so only these are removed afterwards; ids added while the request
            // is suspended stay pending for the next flush.
            val ids = pendingJoins.toList()
            withContext(Dispatchers.IO) {
                FlushedChatIdsLambda(this@SysChatMessageHandler, ids, isFull)()
            }
            // Ids are removed only after the request returns. If it throws, they stay pending and
            // deferred actions are not processed on this call.
            pendingJoins.removeAll(ids.toSet())
            ids
        }

        // Actions whose chat was just flushed or is already known run now; the rest keep waiting.
        if (deferredActions.isNotEmpty()) {
            // partition keeps the original order within the ready and waiting groups.
            val (ready, notReady) = deferredActions.partition { action ->
                flushedChatIds.contains(action.chatId) || chatsHandler.getChat(action.chatId) != null
            }
            // The list is rebuilt before any callback runs, so actions added from onReady are
            // appended and kept.
            deferredActions.clear()
            deferredActions.addAll(notReady)
            ready.forEach { it.onReady() }
        }
        return flushedChatIds
    }
}
