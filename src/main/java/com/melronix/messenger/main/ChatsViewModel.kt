package com.melronix.messenger.main

import android.net.Uri
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IChat
import com.melronix.core.repository.cache.NotificationRepository
import com.melronix.core.store.LocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.ChatsUseCase

/**
 * Chats side of the main screen, created lazily by [MainActivityViewModel]: opens the chats the
 * directory asks for and follows the chat list's changes.
 */
class ChatsViewModel(
    private val usersHandler: UsersHandler,
    private val localDataStore: LocalDataStore,
    private val notifications: NotificationRepository,
    private val chatsUseCase: ChatsUseCase,
    private val settingsStore: Lazy<LocalDataStore>,
    private val dispatcher: CoroutineDispatcher
) {

    private val chatsHandler: ChatsHandler
        get() = chatsUseCase.chatsHandler

    /** Chats to open: an existing chat found for a link or for a chat about to be created. */
    val openChat = MutableSharedFlow<IChat>(extraBufferCapacity = 1)

    /** Ids of the chats changed, each time the chat list was updated. */
    val chatListChanges = MutableSharedFlow<Set<String>>(extraBufferCapacity = 1)

    private var subscribed = false

    private val chatsListener = object : ChatsHandler.IChatsCollectionListener {
        override fun chatsCollectionWillRefresh() {}

        override fun chatsCollectionDidUpdate(chatIds: Set<String>) {
            chatListChanges.tryEmit(chatIds)
        }

        override fun chatsUpdateDidFail(reason: IBackend.GenericNetFailureReason) {}
    }

    /** A Melronix link names the chat in its last path segment; a known chat is opened. */
    fun onTwLinkReceived(link: String, controller: ((IChat) -> Unit)?) {
        val chatId = Uri.parse(link).lastPathSegment ?: return
        val chat = chatsHandler.getChat(chatId) ?: return
        if (controller != null) controller(chat) else openChat.tryEmit(chat)
    }

    /** The chat exists already, so it is opened instead of creating another. */
    fun onChatAlreadyExists(chat: IChat) {
        openChat.tryEmit(chat)
    }

    /** Listens to the chat list once; later calls keep the one listener. */
    suspend fun subscribeChatListChanges() {
        if (subscribed) return
        subscribed = true
        withContext(dispatcher) { chatsHandler.addChatsCollectionListener(chatsListener) }
    }

    /** First resume: the chat list is refreshed. */
    suspend fun onResume() {
        withContext(dispatcher) { chatsHandler.refreshChats() }
    }
}
